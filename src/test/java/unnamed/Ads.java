/*
 * Supplies the fixtures the ad tests share: an activity, a complete AdViewConfig with fixed texts,
 * URLs, themes and asset, and tracker and container subclasses that record what the code under
 * test calls. show() attaches a view to a container set as the activity's content and drains the
 * main looper so that layout has run. find() and touchOn() depend on that to locate views and
 * their screen positions.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds the ads the tests drive, and records what they report.
 */
final class Ads {
    /**
     * Tests compare loaded URLs against this value. It must stay an http or https URL, or the
     * factory builds no view.
     */
    static final String CTA_URL = "https://example.com/cta";
    static final String PLACEMENT = "placement-1";
    /**
     * Tests compare text colors with getTextColor(true) or getTextColor(false) of these two
     * themes.
     */
    static final AdTheme LANDSCAPE = new AdTheme(0xFF112233, 0xFF445566);
    static final AdTheme PORTRAIT = new AdTheme(0xFF778899, 0xFFAABBCC);

    private Ads() {
    }

    /**
     * Each report as its event followed by its params.
     */
    static final class Tracker extends AdEventTracker {
        /**
         * Kept in step with params: the i-th event string and the i-th map come from the same
         * report.
         */
        final List<String> events = new ArrayList<>();
        final List<Map<String, String>> params = new ArrayList<>();

        @Override
        public void trackClose(String placementId, Map<String, String> params) {
            record("close", placementId, params);
        }

        @Override
        public void trackCtaClick(String placementId, Map<String, String> params) {
            record("cta_click", placementId, params);
        }

        @Override
        public void trackTouch(String placementId, Map<String, String> params) {
            record("touch", placementId, params);
        }

        private void record(String event, String placementId, Map<String, String> params) {
            // The placement id is appended to the event name, so tests compare strings such as
            // cta_click placement-1.
            events.add(event + " " + placementId);
            this.params.add(params);
        }

        Map<String, String> last() {
            // Throws IndexOutOfBoundsException when nothing has been reported yet.
            return params.get(params.size() - 1);
        }
    }

    static final class Container extends AdContainer {
        /**
         * Counts onAdClicked calls, so tests can check that a click reached the container.
         */
        int adClicks;
        /**
         * Tests set this to make the container claim the back press.
         */
        boolean backHandled;

        Container(Context context) {
            super(context);
        }

        @Override
        public void onAdClicked() {
            adClicks++;
        }

        @Override
        public boolean isBackHandled() {
            return backHandled;
        }
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static AdViewConfig config(Context context, int orientation, boolean video, String ctaUrl, Tracker tracker) {
        // One item titled Title with an Install call to action and a 600 x 300 video asset; the
        // video flag and the URL come from the caller.
        AdDataItem item = new AdDataItem("Title", "Description", new AdDataItem.CallToAction("Install", ctaUrl),
                video, new AdDataItem.Asset("https://example.com/video.mp4", new AdDataItem.Size(600, 300)));
        AdViewConfig config = new AdViewConfig();
        config.setContext(context);
        config.setOrientation(orientation);
        config.setAdResponse(new AdResponse(PLACEMENT, new AdResponse.Themes(LANDSCAPE, PORTRAIT),
                new AdResponse.Metadata("https://example.com/click"), Collections.singletonList(item)));
        config.setEventTracker(tracker);
        // Adds app=test to every parameter map, so tests can tell that the provider was applied to
        // a report.
        config.setParamsProvider(params -> params.put("app", "test"));
        config.setTouchHandler(new TouchHandler());
        config.setDisplayOptions(new DisplayOptions(14));
        // A fresh VideoView as the content view; the layout tests read the size set on its params.
        config.setContentView(new VideoView(context));
        config.setIconView(new ClickableView(context));
        return config;
    }

    /**
     * Shows the view in a container that fills the activity, laid out.
     */
    static Container show(Activity activity, View adView) {
        Container container = new Container(activity);
        activity.setContentView(container);
        container.addView(adView);
        // Runs the pending layout so views have sizes and screen positions before tests touch
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }

    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Preorder walk: the root itself counts first, then each child subtree in child order, so
        // get(0) is the topmost match.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * A touch at the middle of the view as the ad view receives it: its position relative to the ad
     * view, its raw position on the screen.
     */
    static MotionEvent touchOn(View adView, View view, int action) {
        int[] location = new int[2];
        int[] adLocation = new int[2];
        view.getLocationOnScreen(location);
        adView.getLocationOnScreen(adLocation);
        // The event is built at the view's center on screen, so its raw and local coordinates both
        // start as screen coordinates.
        MotionEvent event = MotionEvent.obtain(0, 0, action, location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f, 0);
        // offsetLocation moves only the local x and y and leaves the raw ones on screen. For a
        // view at (40, 200) sized 100 x 50 inside an ad view at (0, 150), raw is (90, 225) and
        // local is (90, 75).
        event.offsetLocation(-adLocation[0], -adLocation[1]);
        return event;
    }
}
