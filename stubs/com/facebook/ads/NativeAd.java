/*
 * Stand-in for the Facebook ads client's native ad. h() loads: answered on the main looper,
 * filled, unless the system property ads.nofill is "true", then the listener's onError is told.
 * A served ad's texts name the placement it was served for. The views registered for interaction
 * report a click to the listener.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void h() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (Boolean.getBoolean("ads.nofill")) {
                    listener.onError(NativeAd.this, new AdError(1001, "No fill"));
                } else {
                    loaded = true;
                    listener.a(NativeAd.this);
                }
            }
        });
    }

    /** The title. */
    public String o() {
        return "Ad for " + placementId;
    }

    /** The body. */
    public String q() {
        return "Served for placement " + placementId;
    }

    /** The call to action. */
    public String r() {
        return "Open";
    }

    /** The social context. */
    public String s() {
        return "Placement " + placementId;
    }

    /** The sponsored label. */
    public String t() {
        return "Sponsored";
    }

    /** Whether the ad has a call to action. */
    public boolean k() {
        return loaded;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.b(NativeAd.this);
                }
            });
        }
    }
}
