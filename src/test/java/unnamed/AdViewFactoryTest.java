/*
 * Checks which view AdViewFactory builds for a config: whether it builds one at all, which layout
 * it picks, and which theme colors reach the title, the call to action and the hint. Views are
 * found by walking the built tree with Ads.find, and texts() narrows that to text views showing a
 * given string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdViewFactoryTest {
    private final Activity activity = Ads.activity();

    private AdContentView create(int orientation, boolean video, String ctaUrl, int width, int height) {
        AdViewConfig config = Ads.config(activity, orientation, video, ctaUrl, new Ads.Tracker());
        return AdViewFactory.createInterstitialView(config, width, height, false);
    }

    private static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        for (TextView view : Ads.find(root, TextView.class)) {
            // contentEquals compares against the CharSequence that getText returns, which need not
            // be a String.
            if (text.contentEquals(view.getText())) {
                found.add(view);
            }
        }
        return found;
    }

    @Test
    public void videoWithWebClickUrlShowsPageInThemeOfOrientation() {
        // Orientation 1 takes the landscape theme; orientation 0, further down, takes the portrait
        // one.
        AdViewConfig landscape = Ads.config(activity, 1, true, Ads.CTA_URL, new Ads.Tracker());
        AdContentView view = AdViewFactory.createInterstitialView(landscape, 600, 300, false);

        assertTrue(view instanceof InterstitialAdView);
        // The very content view object given in the config ends up inside the built tree.
        assertTrue(Ads.find(view, View.class).contains(landscape.getContentView()));
        // The hint's label is the call to action over the media.
        assertEquals(Ads.LANDSCAPE.getTextColor(true), texts(view, "Install").get(0).getCurrentTextColor());
        assertFalse(view.isClosed());

        AdContentView portrait = create(0, true, Ads.CTA_URL, 600, 300);
        TextView title = texts(portrait, "Title").get(0);
        assertEquals(Ads.PORTRAIT.getTextColor(false), title.getCurrentTextColor());
        AdButton cta = Ads.find(portrait, AdButton.class).get(0);
        assertEquals("Install", cta.getText().toString());
        assertEquals(Ads.PORTRAIT.getTextColor(false), cta.getCurrentTextColor());
    }

    @Test
    public void noViewWithoutVideoOrWebClickUrl() {
        // No video gives null. So does a call-to-action URL that is not a web one, whether a
        // market link or unparseable text. An upper case HTTP scheme is still accepted.
        assertNull(create(0, false, Ads.CTA_URL, 600, 300));
        assertNull(create(0, true, "market://details?id=app", 600, 300));
        assertNull(create(0, true, "not a uri", 600, 300));
        assertTrue(create(0, true, "HTTP://example.com/cta", 600, 300) instanceof InterstitialAdView);
    }

    @Test
    public void layoutFollowsOrientationThenMediaShape() {
        // Orientation 1 picks the half width layout even for tall 300 x 600 media, orientation 0
        // picks the full height one, and orientation 2 with square media picks the media layout.
        assertSame(HalfWidthAdLayout.class, Ads.find(create(1, true, Ads.CTA_URL, 300, 600), BaseAdLayout.class).get(0).getClass());
        assertSame(FullHeightAdLayout.class, Ads.find(create(0, true, Ads.CTA_URL, 300, 600), BaseAdLayout.class).get(0).getClass());
        assertSame(MediaAdLayout.class, Ads.find(create(2, true, Ads.CTA_URL, 600, 600), BaseAdLayout.class).get(0).getClass());
    }
}
