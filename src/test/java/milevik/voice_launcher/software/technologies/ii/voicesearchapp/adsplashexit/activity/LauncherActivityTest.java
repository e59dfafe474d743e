/*
 * Follows the splash LauncherActivity through its two ways of handing off to StartActivity, and
 * from there to MainActivity. With an ad, the hand-off happens once the main looper is idled after
 * setup. With ads.nofill set, it happens only after two seconds of looper time. Robolectric
 * records started intents instead of launching them, so each next screen is built by hand from the
 * recorded intent.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp.adsplashexit.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.u.securekeys.SecureEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.R;
import milevik.voice_launcher.software.technologies.ii.voicesearchapp.voicesearch.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @After
    public void tearDown() {
        // Clears the property that leaves ads unfilled, so one test's setting does not leak into
        // the next.
        System.clearProperty("ads.nofill");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashShowsTheAdThenStartScreenOpensTheMainScreen() {
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The first InterstitialAd log line shows the splash loading with the key that
        // SecureEnvironment returns for admob_inter.
        assertEquals("load " + SecureEnvironment.getString("admob_inter"), ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
        idle();
        Intent start = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // The splash finishes as it hands off, so it does not stay behind the start screen.
        assertTrue(splash.isFinishing());
        // The 2-second hand-off is not pending as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The start screen is built from the recorded intent, so it gets whatever extras the
        // splash put in it.
        StartActivity startScreen = Robolectric.buildActivity(StartActivity.class, start).setup().get();
        startScreen.findViewById(R.id.btnstart).performClick();
        // Pressing btnstart starts MainActivity, and the main screen's grid is checked to hold 18
        // cells.
        Intent main = shadowOf(startScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(18, ((GridView) mainScreen.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void withoutAnAdTheSplashHandsOnAfterTwoSeconds() {
        System.setProperty("ads.nofill", "true");
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        // Without an ad, an idle with no time passing does not yet start anything.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // idleFor moves the looper clock forward by exactly two seconds, so the timed hand-off
        // fires within two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnTheSplashDoesNothing() {
        System.setProperty("ads.nofill", "true");
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // With no ad loaded, back on the splash is ignored and the activity is not finishing
        // afterwards.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }
}
