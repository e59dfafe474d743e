/*
 * Checks MyApplication's shared helpers: the push service it starts when the application is
 * created, banners of each type placed in a container, and native ads added to a layout. The ad
 * calls fill the container only after the main looper runs, so each test idles before checking.
 * With ads.nofill set, a banner container ends up empty while a native-ad container keeps what it
 * had.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp.adsplashexit.util;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.u.securekeys.SecureEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * Robolectric creates the application class from the manifest, and the first test checks that
     * it is MyApplication.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        System.clearProperty("ads.nofill");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAppStartsThePushService() {
        assertTrue(context instanceof MyApplication);
        // The first "dos" log line records the display text and the three flags that the service
        // started with.
        assertEquals("started: display=Notification a=false b=true c=true", ShadowLog.getLogsForTag("dos").get(0).msg);
    }

    /** Shows a banner of the type in an emptied container and returns its size in dp. */
    private String banner(int type) {
        FrameLayout container = new FrameLayout(context);
        container.addView(new View(context));
        MyApplication.showBanner(context, container, type);
        // showBanner empties the container at once, before any ad arrives, and the banner view is
        // added only when the looper runs.
        assertEquals(0, container.getChildCount());
        idle();
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        banner.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float density = context.getResources().getDisplayMetrics().density;
        // Pixels are divided by the density and rounded, so a 100-pixel width at density 2.0 reads
        // as 50.
        return Math.round(banner.getMeasuredWidth() / density) + "x" + Math.round(banner.getMeasuredHeight() / density);
    }

    @Test
    public void theBannerTypePicksItsSize() {
        assertEquals("320x50", banner(1));
        assertEquals("320x100", banner(2));
        assertEquals("300x250", banner(3));
        // Type 0 is outside 1 to 3 and gets the same 320x50 size as type 1.
        assertEquals("320x50", banner(0));
        // All four banners load with the admob_banner key, and the first AdView log line shows it.
        assertEquals("load " + SecureEnvironment.getString("admob_banner"), ShadowLog.getLogsForTag("AdView").get(0).msg);
    }

    @Test
    public void anUnfilledBannerLeavesTheContainerEmptyAndNoContainerIsAccepted() {
        System.setProperty("ads.nofill", "true");
        FrameLayout container = new FrameLayout(context);
        container.addView(new View(context));
        MyApplication.showBanner(context, container, 1);
        // A null container is accepted without throwing. The filled container is emptied, and with
        // no fill it gets no banner back.
        MyApplication.showBanner(context, null, 1);
        idle();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void theNativeAdFillsTheFirstUnit() {
        LinearLayout container = new LinearLayout(context);
        MyApplication.showFBNativeAd(context, container);
        idle();
        TextView title = container.getChildAt(0).findViewById(R.id.native_ad_title);
        // The title text contains the fb_native key and the title takes clicks, which is what a
        // filled native ad shows.
        assertTrue(title.getText().toString().contains(SecureEnvironment.getString("fb_native")));
        assertTrue(title.hasOnClickListeners());
    }

    @Test
    public void anUnfilledNativeAdLeavesTheContainerAsItWas() {
        System.setProperty("ads.nofill", "true");
        LinearLayout container = new LinearLayout(context);
        View earlier = new View(context);
        container.addView(earlier);
        MyApplication.showFBNativeAd(context, container);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(earlier, container.getChildAt(0));
        // An unfilled native ad only logs under fb_native with an "onError: " prefix, and the
        // earlier view stays as the only child.
        assertTrue(ShadowLog.getLogsForTag("fb_native").get(0).msg.startsWith("onError: "));
    }
}
