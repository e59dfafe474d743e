/*
 * Drives the settings activity under Robolectric and checks it against the shared preferences it
 * writes. Each test gets a fresh activity from open(), which runs the full lifecycle and drains
 * the main looper, then clicks views and reads back drawables, texts, the result code or the ad
 * containers. Opening a second activity inside a test checks that stored values are read back on
 * start. The no-fill test sets a system property before opening, and tearDown clears it so later
 * tests in the same JVM load ads normally.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp.voicesearch;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingPageTest {

    @After
    public void tearDown() {
        System.clearProperty("ads.nofill");
    }

    private static SettingPage open() {
        SettingPage page = Robolectric.buildActivity(SettingPage.class).setup().get();
        // Drains work posted to the main thread during setup, so the views are in their final
        // state before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static SharedPreferences prefs(Context context) {
        // Tests read the preferences file named by the app_name string. If the page wrote to
        // another file, every read here would return its default.
        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    @Test
    public void switchesFlipTheirImageAndPersist() {
        SettingPage page = open();
        TextView suggestion = page.findViewById(R.id.setsuggestion);
        ImageView quick = page.findViewById(R.id.setquick);
        // On a fresh start, suggestions show the open image and quick start the closed one,
        // checked by the resource each drawable was built from.
        assertEquals(R.mipmap.open, shadowOf(suggestion.getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.close, shadowOf(quick.getDrawable()).getCreatedFromResId());

        page.findViewById(R.id.btnsuggestion).performClick();
        page.findViewById(R.id.btnquichstart).performClick();
        assertEquals(R.mipmap.close, shadowOf(suggestion.getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.open, shadowOf(quick.getDrawable()).getCreatedFromResId());
        // Each default is the opposite of the expected value, so the assertion fails unless the
        // click really stored the flag.
        assertFalse(prefs(page).getBoolean("suggestion", true));
        assertTrue(prefs(page).getBoolean("quickstart", false));

        // A second activity must start from the stored values, and a further click must flip the
        // stored flag back to true.
        SettingPage again = open();
        assertEquals(R.mipmap.close, shadowOf(((TextView) again.findViewById(R.id.setsuggestion)).getBackground()).getCreatedFromResId());
        again.findViewById(R.id.btnsuggestion).performClick();
        assertTrue(prefs(again).getBoolean("suggestion", false));
    }

    @Test
    public void theQuickAppDialogListsTheTargetsAndStoresTheTappedOne() {
        SettingPage page = open();
        TextView title = page.findViewById(R.id.btnquickstartselection);
        assertEquals("Quick Start with Mobile App", title.getText().toString());

        title.performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // The dialog lists 18 targets. Position 17 is the last one: the title then names it, and
        // its index is stored under quickapp.
        assertEquals(18, list.getAdapter().getCount());
        list.performItemClick(null, 17, 17);
        assertEquals("Quick Start with Youtube", title.getText().toString());
        assertEquals(17, prefs(page).getInt("quickapp", 0));
        // A newly opened page rebuilds the title from the stored index.
        assertEquals("Quick Start with Youtube", ((TextView) open().findViewById(R.id.btnquickstartselection)).getText().toString());
    }

    @Test
    public void backReturnsOk() {
        SettingPage page = open();
        page.findViewById(R.id.btnback).performClick();
        // Back must set RESULT_OK as well as finish the activity.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theNativeAdFillsTheSecondContainer() {
        SettingPage page = open();
        LinearLayout container = page.findViewById(R.id.native_ad_container1);
        // Exactly one ad view is inflated into native_ad_container1, and its title contains the
        // string kept under the fb_native key.
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        TextView title = ad.findViewById(R.id.native_ad_title);
        Button action = ad.findViewById(R.id.native_ad_call_to_action);
        assertTrue(title.getText().toString().contains(com.u.securekeys.SecureEnvironment.getString("fb_native")));
        assertFalse(((TextView) ad.findViewById(R.id.native_ad_body)).getText().toString().isEmpty());
        assertFalse(((TextView) ad.findViewById(R.id.native_ad_social_context)).getText().toString().isEmpty());
        assertFalse(((TextView) ad.findViewById(R.id.native_ad_sponsored_label)).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, action.getVisibility());
        assertFalse(action.getText().toString().isEmpty());
        assertTrue(((LinearLayout) ad.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);
        // Only the title and the call to action take clicks; the body stays unclickable.
        assertTrue(title.hasOnClickListeners());
        assertTrue(action.hasOnClickListeners());
        assertFalse(ad.findViewById(R.id.native_ad_body).hasOnClickListeners());
        // The first container is left empty.
        assertEquals(0, ((LinearLayout) page.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void anUnfilledNativeAdLogsAndLeavesTheContainer() {
        System.setProperty("ads.nofill", "true");
        SettingPage page = open();
        // With no fill, the container gets no child and the first log line under the fb_native tag
        // begins with onError.
        assertEquals(0, ((LinearLayout) page.findViewById(R.id.native_ad_container1)).getChildCount());
        assertTrue(ShadowLog.getLogsForTag("fb_native").get(0).msg.startsWith("onError: "));
    }
}
