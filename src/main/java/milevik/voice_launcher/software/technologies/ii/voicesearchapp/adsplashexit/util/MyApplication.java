/*
 * Application that configures a library through a dos builder when the process starts, and offers
 * static helpers that put ads into containers the caller supplies. showBanner picks a size from a
 * type code, starts loading, clears the container at once, and adds the banner only after it
 * loads. The two native helpers differ only in the layout they inflate. Each one loads an ad using
 * a key from SecureEnvironment. When the ad loads, it inflates the layout, swaps it into the
 * container, fills the text fields from the ad and registers the view for clicks.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp.adsplashexit.util;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.u.securekeys.SecureEnvironment;

import java.util.ArrayList;
import java.util.List;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.R;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.AdView;
import unnamed.dos;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Application.onCreate runs once per process before any activity, so this builder chain is
        // set up before any screen appears. The chain ends with a(), after the four option calls.
        dos.b(this)
                .a(false)
                .a(dos.l.Notification)
                .b(true)
                .c(true)
                .a();
    }

    /**
     * Type 2 picks AdSize.c and type 3 picks AdSize.e. Any other value, including 0 or a negative
     * number, falls back to AdSize.g. A null container is accepted, but then the view is never
     * attached.
     */
    public static void showBanner(final Context context, final FrameLayout bannerContainer, int type) {
        final AdView adView = new AdView(context);
        if (type == 2) {
            adView.setAdSize(AdSize.c);
        } else if (type == 3) {
            adView.setAdSize(AdSize.e);
        } else {
            adView.setAdSize(AdSize.g);
        }

        adView.setAdUnitId(SecureEnvironment.getString("admob_banner"));
        // The listener captures the final adView and container, so the view is added only inside
        // onAdLoaded. If the ad never loads, the container stays empty.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(adView);
                }
            }
        });
        adView.loadAd(new AdRequest.Builder().build());

        // Runs right after the load request, not after it completes. Old content disappears at
        // once, and the area stays blank until onAdLoaded adds the new banner.
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static void showFBNativeAd(final Context context, final LinearLayout container) {
        // Each call creates a new NativeAd. It is declared final so the listener can reach it when
        // filling and registering the views.
        final NativeAd nativeAd = new NativeAd(context, SecureEnvironment.getString("fb_native"));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // b() and a() are joined with no separator between them in the log line.
                Log.e("fb_native", "onError: " + adError.b() + adError.a());
            }

            @Override
            public void a(Ad ad) {
                // Inflating with the container as parent but attachToRoot false gives the view
                // layout params suited to a LinearLayout without adding it yet. If the container
                // is null, the view is still filled and registered but never shown.
                LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fb_ad_unit, container, false);

                if (container != null) {
                    container.removeAllViews();
                    container.addView(view);
                }

                LinearLayout adChoicesContainer = (LinearLayout) view.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
                // Index 0 places the AdChoices view first among the children of its container.
                adChoicesContainer.addView(adChoicesView, 0);

                AdIconView nativeAdIcon = (AdIconView) view.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) view.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) view.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) view.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) view.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = (TextView) view.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = (Button) view.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.o());
                nativeAdBody.setText(nativeAd.q());
                nativeAdSocialContext.setText(nativeAd.s());
                // The button is shown only when k() returns true. INVISIBLE keeps its space in the
                // layout, and its text is set in either case.
                nativeAdCallToAction.setVisibility(nativeAd.k() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.r());
                sponsoredLabel.setText(nativeAd.t());
                // Only the title and the call-to-action button are registered as clickable. The
                // media and icon views are passed as separate arguments.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(view, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            @Override
            public void b(Ad ad) {
            }

            @Override
            public void c(Ad ad) {
            }

            @Override
            public void d(Ad ad) {
            }
        });
        // The listener is set before h() so it is in place for any callback that h() triggers.
        nativeAd.h();
    }

    /**
     * Same as showFBNativeAd except that it inflates fb_ad_unit1. That layout must contain every
     * view id used below, or a findViewById result will be null and the next call on it throws.
     * Changes to one helper usually need to be repeated in the other.
     */
    public static void showFBNativeAd1(final Context context, final LinearLayout container) {
        final NativeAd nativeAd = new NativeAd(context, SecureEnvironment.getString("fb_native"));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("fb_native", "onError: " + adError.b() + adError.a());
            }

            @Override
            public void a(Ad ad) {
                // The same inflate rules apply here: the view gets LinearLayout params but is
                // attached only when the container is not null.
                LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fb_ad_unit1, container, false);

                if (container != null) {
                    container.removeAllViews();
                    container.addView(view);
                }

                LinearLayout adChoicesContainer = (LinearLayout) view.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
                adChoicesContainer.addView(adChoicesView, 0);

                AdIconView nativeAdIcon = (AdIconView) view.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) view.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) view.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) view.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) view.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = (TextView) view.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = (Button) view.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.o());
                nativeAdBody.setText(nativeAd.q());
                nativeAdSocialContext.setText(nativeAd.s());
                nativeAdCallToAction.setVisibility(nativeAd.k() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.r());
                sponsoredLabel.setText(nativeAd.t());
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // The whole inflated view is registered, with the title and the call-to-action as
                // the only clickable children, matching the first helper.
                nativeAd.registerViewForInteraction(view, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            @Override
            public void b(Ad ad) {
            }

            @Override
            public void c(Ad ad) {
            }

            @Override
            public void d(Ad ad) {
            }
        });
        nativeAd.h();
    }
}
