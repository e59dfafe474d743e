/*
 * Checks how each ad layout sizes the media view from an aspect ratio, using the default
 * Robolectric display so that each expected size can be worked out by hand. Each case builds a
 * fresh config whose content view is a VideoView and applies a layout. It then reads the height or
 * width the layout set on that view's params, or the size the layout reports as exact.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's default display is 320 x 470 px at density 1: margin 16 and MIN_SPACE 120.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLayoutTest {
    /**
     * A new activity for each test, since JUnit creates one instance per test method.
     */
    private final Activity activity = Ads.activity();

    private AdViewConfig config(boolean video) {
        return Ads.config(activity, 0, video, Ads.CTA_URL, new Ads.Tracker());
    }

    private static int mediaHeight(AdViewConfig config) {
        return config.getContentView().getLayoutParams().height;
    }

    @Test
    public void mediaIsSizedForLayoutAndRatio() {
        AdViewConfig media = config(true);
        new MediaAdLayout(media, false, Ads.PORTRAIT).setAspectRatio(null, null, 2.0);
        // Usable width is 320 minus two margins of 16, which is 288; at ratio 2 the height is 288
        // / 2 = 144.
        assertEquals((320 - 32) / 2, mediaHeight(media));

        AdViewConfig wide = config(true);
        FullHeightAdLayout wideLayout = new FullHeightAdLayout(wide, Ads.PORTRAIT);
        wideLayout.setAspectRatio(null, null, 2.0);
        // When the result fits, the full height layout gives the same 144 and reports it as its
        // exact height.
        assertEquals(144, mediaHeight(wide));
        assertEquals(144, wideLayout.getExactMediaHeightIfAvailable());

        AdViewConfig tall = config(true);
        FullHeightAdLayout tallLayout = new FullHeightAdLayout(tall, Ads.PORTRAIT);
        // 288 / 0.5 = 576 would leave less than MIN_SPACE of 470.
        tallLayout.setAspectRatio(null, null, 0.5);
        // Capped at the display height less MIN_SPACE: 470 - 120 = 350.
        assertEquals(470 - 120, mediaHeight(tall));
        assertEquals(350, tallLayout.getExactMediaHeightIfAvailable());

        AdViewConfig half = config(true);
        HalfWidthAdLayout halfLayout = new HalfWidthAdLayout(half, Ads.LANDSCAPE);
        halfLayout.setAspectRatio(null, null, 2.0);
        // In landscape the half width layout gives the media half of 320, which is 160, both as
        // its reported width and on the params.
        assertEquals(160, halfLayout.getExactMediaWidthIfAvailable());
        assertEquals(160, half.getContentView().getLayoutParams().width);
    }

    @Test
    public void ratioOfZeroOrLessChangesNothing() {
        AdViewConfig media = config(true);
        MediaAdLayout mediaLayout = new MediaAdLayout(media, false, Ads.PORTRAIT);
        mediaLayout.setAspectRatio(null, null, 2.0);
        // A ratio of zero is ignored, so the 144 from the earlier call stays.
        mediaLayout.setAspectRatio(null, null, 0);
        assertEquals(144, mediaHeight(media));

        AdViewConfig full = config(true);
        FullHeightAdLayout fullLayout = new FullHeightAdLayout(full, Ads.PORTRAIT);
        fullLayout.setAspectRatio(null, null, -1);
        // A negative ratio on a fresh layout leaves the height as WRAP_CONTENT, and the layout
        // reports no exact height, as 0.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, mediaHeight(full));
        assertEquals(0, fullLayout.getExactMediaHeightIfAvailable());
    }

    @Test
    public void pageSizesMediaFromAssetSize() {
        // The asset is 600 x 300: ratio 2.
        AdContentView view = AdViewFactory.createInterstitialView(config(true), 600, 300, false);
        // The factory derives the ratio from the asset size and ends with the same 144 as a direct
        // ratio of 2.
        assertEquals(144, Ads.find(view, VideoView.class).get(0).getLayoutParams().height);
    }

    @Test
    public void onlyVideoAdsOutsideMediaAdLayoutGetHint() {
        // The swipe up hint exists only for video ads, and never in MediaAdLayout, even when the
        // ad has video.
        assertNotNull(new FullHeightAdLayout(config(true), Ads.PORTRAIT).getSwipeUpCtaButton());
        assertNotNull(new HalfWidthAdLayout(config(true), Ads.LANDSCAPE).getSwipeUpCtaButton());
        assertNull(new FullHeightAdLayout(config(false), Ads.PORTRAIT).getSwipeUpCtaButton());
        assertNull(new MediaAdLayout(config(true), false, Ads.PORTRAIT).getSwipeUpCtaButton());
    }
}
