/*
 * Shows an ad page first and, once its call to action fires, swaps it for web content. The
 * AdPageView is added last, so it covers a vertical column holding a toolbar container and an
 * AdWebView. showAd hides the page, loads the NativeAdItem's URI in the web view and executes the
 * item, after which isClosed reports true. Touches reach handleTouch through onTouchEvent, which
 * feeds the TouchHandler and turns a finished gesture into an icon click, a CTA click or a tracked
 * touch. The parent AdContainer is held weakly from attach time for closing and back handling, and
 * pause, resume and destroy go to the web view.
 */
package unnamed;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

class InterstitialAdView extends AdContentView {
    /**
     * Progress bar height is 4 dp in pixels, truncated; density 2.5 gives 10.
     */
    private static final int PROGRESS_HEIGHT = (int) (4 * DisplayUtils.density);

    private final AdWebView webView;
    private final String url;
    /**
     * Orientation value from the config; onBackPressed treats 1 and 2 differently and leaves back
     * unhandled for any other value.
     */
    private final int adType;
    private final String placementId;
    private final TouchHandler touchHandler;
    /**
     * This is the config's icon view; handleTouch clicks it directly when a gesture ends inside
     * it.
     */
    private final ClickableView contentView;
    private final AdEventTracker analytics;
    private final ParamsProvider clickTracker;
    private final FrameLayout toolbarContainer;
    private final AdPageView adPageView;

    @Nullable
    private final SwipeUpHint swipeUpCta;
    /**
     * Stays null until the view is attached under an AdContainer; the toolbar's close listener and
     * onBackPressed both read it.
     */
    private WeakReference<AdContainer> parentRef;
    /**
     * Cleared by onPageFinished, so late progress events can't move the bar after it has reached
     * 100.
     */
    private boolean isLoading = true;
    /**
     * Set on ACTION_DOWN; a CTA click on ACTION_UP also requires the gesture to have started on
     * the CTA.
     */
    private boolean touchStartedOnCta;

    public InterstitialAdView(AdViewConfig config,
                              AdTheme theme,
                              int imageWidth,
                              int imageHeight,
                              final NativeAdItem nativeAdItem,
                              boolean rewardedVideo) {

        super(config.getContext());

        analytics = config.getEventTracker();
        contentView = config.getIconView();
        clickTracker = config.getParamsProvider();
        placementId = config.getAdResponse().getPlacementId();
        touchHandler = config.getTouchHandler();

        url = config.getAdResponse().getMetadata().getClickUrl();
        adType = config.getOrientation();

        DisplayUtils.setBackgroundColor(this, Color.TRANSPARENT);

        // Vertical column filling the view: the toolbar container is on top and the web view takes
        // the rest.
        LinearLayout catch_surface = new LinearLayout(config.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        catch_surface.setOrientation(LinearLayout.VERTICAL);
        addView(catch_surface, params);

        ToolbarView toolbar = new ToolbarView(
                config.getContext(),
                config.getDisplayOptions(), ToolbarView.Style.CROSS);
        toolbar.setCloseButtonStyle(ToolbarView.Style.DOWN_ARROW);
        toolbar.setup(config.getAdResponse().getMetadata(), config.getAdResponse().getPlacementId(), Color.TRANSPARENT);
        toolbar.applyTheme(theme, true);
        toolbar.setTitleVisible(false);
        toolbar.setToolbarListener(new ToolbarView.ToolbarListener() {
            @Override
            public void onCloseClicked() {
                // Closes through the parent, but sends a close event only when the ad page is
                // already hidden, that is, while the web content is showing.
                if (parentRef.get() != null) {
                    parentRef.get().onClose();
                    if (adPageView.getVisibility() != View.VISIBLE) {
                        Map<String, String> params = new HashMap<>();
                        clickTracker.fillParams(params);
                        params.put("touch", TouchEncoder.encode(touchHandler.getTouchData()));
                        analytics.trackClose(placementId, params);
                    }
                }
            }
        });
        LinearLayout.LayoutParams toolbarParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);


        toolbarContainer = new FrameLayout(config.getContext());
        catch_surface.addView(toolbarContainer, toolbarParams);
        DisplayUtils.setBackgroundColor(toolbarContainer, 0xE623272F);

        FrameLayout.LayoutParams toolbarParams1 = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Only orientation 1 gets a toolbar, and it starts invisible; onInterstitialClick shows it
        // and hideToolbar hides it again. Other orientations leave the container empty.
        if (config.getOrientation() == 1) {
            toolbarContainer.addView(toolbar, toolbarParams1);
            toolbarContainer.setVisibility(View.INVISIBLE);
        }
        final FrameLayout progressContainer = new FrameLayout(config.getContext());
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                PROGRESS_HEIGHT);
        final ProgressBarView progressBar = new ProgressBarView(config.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressContainer.addView(progressBar, toolbarParams);
        LinearLayout.LayoutParams wholeParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Progress shows from page start until page finish. The container is hidden rather than
        // removed, so the next page start can show it again.
        webView = new AdWebView(config.getContext(), new AdWebView.WebListener() {
            @Override
            public void onPageStarted(String url) {
                isLoading = true;
                progressContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgressChanged(int progress) {
                if (isLoading) {
                    progressBar.setProgress(progress);
                }
            }

            @Override
            public void onReceivedTitle(String url) {
            }

            @Override
            public void onPageFinished(String url) {
                progressBar.setProgress(100);
                isLoading = false;
                progressContainer.setVisibility(View.GONE);
            }
        });
        webView.addView(progressContainer, progressParams);
        catch_surface.addView(webView, wholeParams);

        params.gravity = Gravity.CENTER;

        // The page's CTA button leads to showAd, which moves the user from the page to the web
        // content.
        adPageView = new AdPageView(config, theme, imageWidth, imageHeight, new AdButton.ClickListener() {
            @Override
            public void onClick() {
                InterstitialAdView.this.showAd(nativeAdItem);
            }
        });

        swipeUpCta = adPageView.adLayout.getSwipeUpCtaButton();

        final FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // in orientation 1 the toolbar sits above the content, so leave room for it
        boolean hasToolbar = config.getOrientation() == 1;
        int topMargin = hasToolbar ? ToolbarView.TOOLBAR_HEIGHT : 0;
        contentParams.setMargins(0, topMargin, 0, 0);

        // Added after the column, so it draws over the web view and hides it until showAd makes
        // the page invisible.
        addView(adPageView, contentParams);

        // Rewarded video opens the web content right away instead of waiting for a CTA click.
        if (rewardedVideo) {
            showAd(nativeAdItem);
        }
    }

    private void showAd(NativeAdItem nativeAdItem) {
        // The visibility check makes this run once: the first call hides the page, so later CTA
        // clicks do nothing. Params, including the encoded touch data, are set on the item before
        // execute runs.
        if (adPageView.getVisibility() == View.VISIBLE) {

            Map<String, String> params = new HashMap<>();
            clickTracker.fillParams(params);
            params.put("touch", TouchEncoder.encode(touchHandler.getTouchData()));
            nativeAdItem.setParams(params);

            adPageView.setVisibility(View.INVISIBLE);
            webView.loadUrl(nativeAdItem.getUri().toString());
            nativeAdItem.execute();
        }
    }

    /**
     * Inclusive bounds check of the touch's raw, on-screen position against the view's on-screen
     * position. Returns false for a null view or while the ad page is hidden.
     */
    private boolean isTouchInside(MotionEvent event, @Nullable View view) {
        if (view == null) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Edges count as inside: a view at x 100 with width 200 accepts raw x from 100 through
        // 300.
        boolean isInsideX = event.getRawX() >= location[0] && event.getRawX() <= location[0] + view.getWidth();
        boolean isInsideY = event.getRawY() >= location[1] && event.getRawY() <= location[1] + view.getHeight();
        boolean isPageVisible = (this.adPageView.getVisibility() == VISIBLE);

        return isInsideX && isInsideY && isPageVisible;
    }

    @Override
    public void onInterstitialClick() {
        // The CTA click and its tracking happen only while the page shows. The toolbar is shown
        // and the parent notified on every call, and the cast requires the parent to be an
        // AdContainer.
        if (adPageView.getVisibility() == View.VISIBLE) {
            if (swipeUpCta != null) {
                swipeUpCta.performClick();
            }
            Map<String, String> params = new HashMap<>();
            clickTracker.fillParams(params);
            params.put("touch", TouchEncoder.encode(touchHandler.getTouchData()));
            analytics.trackCtaClick(placementId, params);
        }

        toolbarContainer.setVisibility(VISIBLE);
        ((AdContainer) getParent()).onAdClicked();
    }

    public void loadAd(AdDataItem dataItem) {
        // Loads the first asset's media and size into the page together with the ad's click URL,
        // passing both flags as false.
        adPageView.load(dataItem.getAsset().getMedia(), dataItem.getAsset().getSize(), url, false, false);
    }

    @Override
    public void handleTouch(MotionEvent event) {
        // Gestures inside the icon view are kept from the TouchHandler, and everything else feeds
        // it. isTouchInside is false for a null view and while the page is hidden, so after showAd
        // every gesture reaches the handler and ends as a tracked touch.
        boolean isTouchInsideContentView = isTouchInside(event, contentView);

        if (!isTouchInsideContentView) {
            touchHandler.process(event, this, this);
        }

        //apply click only when swipeUpCta was initially clicked
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartedOnCta = isTouchInside(event, swipeUpCta);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // On release the order of checks is icon, then CTA, else a plain touch is tracked.
            // Pressing on the CTA, dragging off and releasing outside counts as a touch, not a
            // click; so does pressing outside and releasing on the CTA.
            if (isTouchInsideContentView) {
                contentView.performClick();
            } else if (swipeUpCta != null && isTouchInside(event, swipeUpCta) && touchStartedOnCta) {
                swipeUpCta.performClick();
            } else {
                Map<String, String> params = new HashMap<>();
                clickTracker.fillParams(params);
                params.put("touch", TouchEncoder.encode(touchHandler.getTouchData()));
                analytics.trackTouch(placementId, params);
            }
        }
    }

    @Override
    public void hideToolbar() {
        toolbarContainer.setVisibility(INVISIBLE);
    }

    @Override
    public boolean onBackPressed() {
        // With orientation 1 and an attached parent, the parent decides first if it handles back;
        // otherwise the web view steps back through its history, or else the parent is closed.
        // Back is consumed unless the parent handled it. Orientation 2 consumes back only when the
        // web view has history.
        if (adType == 1 && parentRef.get() != null) {
            if (parentRef.get().isBackHandled()) {
                return false;
            }
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (parentRef.get() != null) {
                parentRef.get().onClose();
            }
            return true;
        } else if (adType == 2) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isClosed() {
        // True once showAd has hidden the page.
        return (adPageView.getVisibility() != VISIBLE);
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        webView.destroy();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof AdContainer) {
            parentRef = new WeakReference<>((AdContainer) getParent());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes through handleTouch before the default handling, whose result is
        // returned.
        handleTouch(event);
        return super.onTouchEvent(event);
    }
}
