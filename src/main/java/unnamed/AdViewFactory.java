/*
 * Turns an ad config into an interstitial view, or null. It picks the theme from the orientation
 * and resolves the first data item's call-to-action URL into an action through AdLoader. Only when
 * that item is a video and the action is a NativeAdItem does it build an InterstitialAdView and
 * load the item's media into it.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;

public class AdViewFactory {
    public static AdContentView createInterstitialView(AdViewConfig config,
                                                       int imageWidth,
                                                       int imageHeight,
                                                       final boolean rewardedVideo) {

        // Orientation 1 selects the landscape theme; any other value gets the portrait one.
        AdTheme theme = config.getOrientation() == 1
                ? config.getAdResponse().getThemes().getLandscapeTheme()
                : config.getAdResponse().getThemes().getPortraitTheme();

        final AdDataItem dataItem = config.getAdResponse().getDataItems().get(0);
        final AdAction adAction = AdLoader.load(config.getContext(),
                config.getEventTracker(),
                config.getAdResponse().getPlacementId(),
                Uri.parse(dataItem.getCallToAction().getUrl()),
                new HashMap<String, String>(),
                false,
                true);

        // AdLoader.load has already run by this point, so a non-video item still creates an action
        // before null is returned; callers must handle null.
        if (!dataItem.isVideo() || !(adAction instanceof NativeAdItem)) {
            return null;
        }

        InterstitialAdView adView = new InterstitialAdView(config, theme, imageWidth, imageHeight, (NativeAdItem) adAction, rewardedVideo);

        adView.loadAd(dataItem);
        return adView;
    }
}
