/*
 * Drives an InterstitialAdView built by AdViewFactory for a video ad, checking what taps, clicks
 * and back presses do and what the shared tracker records. Most tests show the view with Ads.show
 * first, because hit tests and back handling work on a laid-out view inside a container. Touches
 * go through handleTouch, either at fixed coordinates or at a view's center via Ads.touchOn.
 * Reports are compared as event strings, plus the parameter map of the last one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdViewTest {
    /**
     * Event strings as Ads.Tracker formats them: event name, a space, then the placement id.
     */
    private static final String CLICK = "cta_click " + Ads.PLACEMENT;
    private static final String TOUCH = "touch " + Ads.PLACEMENT;

    private final Activity activity = Ads.activity();
    private final Ads.Tracker tracker = new Ads.Tracker();

    private InterstitialAdView create(int orientation, boolean rewardedVideo) {
        AdViewConfig config = Ads.config(activity, orientation, true, Ads.CTA_URL, tracker);
        return (InterstitialAdView) AdViewFactory.createInterstitialView(config, 600, 300, rewardedVideo);
    }

    private static AdWebView webView(View view) {
        return Ads.find(view, AdWebView.class).get(0);
    }

    /**
     * Two pages, so the web view can go back once.
     */
    private static void history(AdWebView web) {
        // Two entries are needed; with only one, the web view has no page to go back to.
        shadowOf(web).pushEntryToHistory("https://example.com/a");
        shadowOf(web).pushEntryToHistory("https://example.com/b");
    }

    private static MotionEvent touchAt(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /**
     * A down then an up at the target's center, making one tap.
     */
    private static void tap(InterstitialAdView view, View target) {
        view.handleTouch(Ads.touchOn(view, target, MotionEvent.ACTION_DOWN));
        view.handleTouch(Ads.touchOn(view, target, MotionEvent.ACTION_UP));
    }

    @Test
    public void tapOnCallToActionOpensClickUrlOnce() {
        InterstitialAdView view = create(0, false);
        Ads.show(activity, view);
        // This down is later reported as 0,10,20: action, x and y.
        view.handleTouch(touchAt(MotionEvent.ACTION_DOWN, 10, 20));
        AdButton cta = Ads.find(view, AdButton.class).get(0);

        cta.performClick();

        assertTrue(view.isClosed());
        assertEquals(Ads.CTA_URL, shadowOf(webView(view)).getLastLoadedUrl());
        // The button reports its click, then the opened action reports it with the touch data.
        assertEquals(Arrays.asList(CLICK, CLICK), tracker.events);
        assertEquals("0,10,20", tracker.last().get("touch"));
        assertEquals("test", tracker.last().get("app"));
        assertNull(tracker.last().get("event"));
        // Loading another URL makes any second load of the click URL show up as the last loaded
        // one.
        webView(view).loadUrl("https://example.com/next");

        cta.performClick();

        // Only the button's own report: the page stays hidden and the click URL is not loaded again.
        assertEquals(3, tracker.events.size());
        // The button's second report carries an event key that the first reports lacked.
        assertEquals("com.facebook.ads.interstitial.clicked", tracker.last().get("event"));
        assertEquals("https://example.com/next", shadowOf(webView(view)).getLastLoadedUrl());
    }

    @Test
    public void rewardedVideoOpensAtOnce() {
        // A rewarded video opens the page while it is being built, without being shown or tapped.
        InterstitialAdView view = create(0, true);

        assertTrue(view.isClosed());
        assertEquals(Ads.CTA_URL, shadowOf(webView(view)).getLastLoadedUrl());
        assertEquals(Arrays.asList(CLICK), tracker.events);
    }

    @Test
    public void interstitialClickClicksHintAndTracksOnlyWhilePageShows() {
        InterstitialAdView view = create(1, false);
        Ads.Container container = Ads.show(activity, view);
        View toolbarContainer = (View) Ads.find(view, ToolbarView.class).get(0).getParent();
        // The toolbar stays hidden until the page opens.
        assertEquals(View.INVISIBLE, toolbarContainer.getVisibility());

        view.onInterstitialClick();

        assertTrue(view.isClosed());
        assertEquals(Ads.CTA_URL, shadowOf(webView(view)).getLastLoadedUrl());
        // The hint's button, the opened action, then the interstitial click itself.
        assertEquals(Arrays.asList(CLICK, CLICK, CLICK), tracker.events);
        assertEquals(View.VISIBLE, toolbarContainer.getVisibility());
        // The container hears every interstitial click, but the tracker records only the first,
        // made before the page opened.
        assertEquals(1, container.adClicks);

        view.onInterstitialClick();

        assertEquals(3, tracker.events.size());
        assertEquals(2, container.adClicks);
    }

    @Test
    public void touchUpReportsTouchOrClicksIconOrHint() {
        InterstitialAdView view = create(1, false);
        Ads.show(activity, view);
        ClickableView icon = Ads.find(view, ClickableView.class).get(0);
        final boolean[] iconClicked = {false};
        icon.setOnClickListener(v -> iconClicked[0] = true);

        view.handleTouch(touchAt(MotionEvent.ACTION_DOWN, 5, 100));
        // A down and an up that hit nothing clickable give one touch report holding both, joined
        // by a semicolon: 0,5,100;1,6,101, where ACTION_DOWN is 0 and ACTION_UP is 1.
        view.handleTouch(touchAt(MotionEvent.ACTION_UP, 6, 101));
        assertEquals(Arrays.asList(TOUCH), tracker.events);
        assertEquals("0,5,100;1,6,101", tracker.last().get("touch"));

        tap(view, icon);
        assertTrue(iconClicked[0]);
        // A tap on the icon clicks it and reports nothing.
        assertEquals(1, tracker.events.size());

        tap(view, Ads.find(view, SwipeUpHint.class).get(0));
        assertTrue(view.isClosed());
        // The icon's touches were not kept: two touches before, two on the hint.
        assertEquals(4, tracker.last().get("touch").split(";").length);
    }

    @Test
    public void tapsAreJudgedWhereTheViewLiesOnScreen() {
        InterstitialAdView view = create(1, false);
        Ads.show(activity, view);
        // Moving the view 150 px down checks that hit tests follow screen positions, which touchOn
        // supplies as raw coordinates.
        view.setTranslationY(150);
        ClickableView icon = Ads.find(view, ClickableView.class).get(0);
        final boolean[] iconClicked = {false};
        icon.setOnClickListener(v -> iconClicked[0] = true);

        tap(view, icon);
        assertTrue(iconClicked[0]);
        tap(view, Ads.find(view, SwipeUpHint.class).get(0));
        assertTrue(view.isClosed());
    }

    @Test
    public void hintIsClickedOnlyWhenTouchStartsOnItWhilePageShows() {
        InterstitialAdView view = create(1, false);
        Ads.show(activity, view);
        SwipeUpHint hint = Ads.find(view, SwipeUpHint.class).get(0);

        view.handleTouch(touchAt(MotionEvent.ACTION_DOWN, 5, 100));
        // An up on the hint after a down elsewhere is a plain touch, not a hint click.
        view.handleTouch(Ads.touchOn(view, hint, MotionEvent.ACTION_UP));
        assertFalse(view.isClosed());
        assertEquals(Arrays.asList(TOUCH), tracker.events);

        hint.performClick();
        assertTrue(view.isClosed());
        int reports = tracker.events.size();

        // Once the page shows, a tap on the hint adds only one touch report.
        tap(view, hint);
        assertEquals(reports + 1, tracker.events.size());
        assertEquals(TOUCH, tracker.events.get(reports));
    }

    @Test
    public void backGoesBackInHistoryThenClosesForOrientation1() {
        InterstitialAdView view = create(1, false);
        Ads.Container container = Ads.show(activity, view);
        AdWebView web = webView(view);
        history(web);

        // The first back steps the web view back one page and keeps the view attached.
        assertTrue(view.onBackPressed());
        assertFalse(web.canGoBack());
        assertSame(view, container.getChildAt(0));

        // With no history left, back removes the view from its container and destroys the web
        // view.
        assertTrue(view.onBackPressed());
        assertEquals(0, container.getChildCount());
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void backIsLeftToContainerOrHistoryOrNotHandled() {
        InterstitialAdView handled = create(1, false);
        Ads.Container container = Ads.show(activity, handled);
        container.backHandled = true;
        history(webView(handled));
        // When the container handles back, the view returns false and leaves the history alone.
        assertFalse(handled.onBackPressed());
        assertTrue(webView(handled).canGoBack());
        assertSame(handled, container.getChildAt(0));

        InterstitialAdView second = create(2, false);
        container = Ads.show(activity, second);
        // Orientation 2 goes back in history when it can but never removes the view; with no
        // history it returns false.
        assertFalse(second.onBackPressed());
        history(webView(second));
        assertTrue(second.onBackPressed());
        assertFalse(second.onBackPressed());
        assertSame(second, container.getChildAt(0));

        InterstitialAdView other = create(0, false);
        Ads.show(activity, other);
        history(webView(other));
        // Orientation 0 returns false even when there is history.
        assertFalse(other.onBackPressed());
        assertTrue(webView(other).canGoBack());
    }

    @Test
    public void toolbarCloseClosesAndIsReportedOncePageIsHidden() {
        InterstitialAdView shown = create(1, false);
        Ads.Container container = Ads.show(activity, shown);
        // The toolbar's first child works as the close button; closing before the page opens
        // reports nothing.
        Ads.find(shown, ToolbarView.class).get(0).getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertTrue(tracker.events.isEmpty());

        InterstitialAdView hidden = create(1, false);
        container = Ads.show(activity, hidden);
        // Clicking the hint opens the page first, so the close is reported and carries the
        // provider's app parameter.
        Ads.find(hidden, SwipeUpHint.class).get(0).performClick();
        Ads.find(hidden, ToolbarView.class).get(0).getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals("close " + Ads.PLACEMENT, tracker.events.get(tracker.events.size() - 1));
        assertEquals("test", tracker.last().get("app"));
    }

    @Test
    public void pageEventsDriveProgressStrip() {
        InterstitialAdView view = create(0, false);
        AdWebView web = webView(view);
        ProgressBarView bar = Ads.find(view, ProgressBarView.class).get(0);
        View strip = (View) bar.getParent();
        WebViewClient client = shadowOf(web).getWebViewClient();
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();

        // The strip starts hidden, so the test can see page start make it visible.
        strip.setVisibility(View.GONE);
        client.onPageStarted(web, Ads.CTA_URL, null);
        chrome.onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(40, bar.getProgress());

        client.onPageFinished(web, Ads.CTA_URL);
        // Progress reported after the page finished leaves the bar at 100 and the strip gone.
        chrome.onProgressChanged(web, 30);
        assertEquals(View.GONE, strip.getVisibility());
        assertEquals(100, bar.getProgress());
    }
}
