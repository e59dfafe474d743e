/*
 * Checks how y's a() and c() results change across loading and destroying, with Robolectric. Each
 * test loads through the load helper, then compares the callback lines recorded in told and the
 * booleans returned.
 */
package com.facebook.ads;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class yTest {
    private final List<String> told = new ArrayList<>();
    private final y ad = new y(RuntimeEnvironment.getApplication(), "placement");

    @After
    public void tearDown() {
        // Clears the no-fill property after each test, so one test's setting cannot carry into the
        // next.
        System.clearProperty("ads.nofill");
    }

    private void load() {
        ad.a(new aa() {
            @Override
            public void onError(Ad errorAd, AdError adError) {
                told.add("error " + adError.a());
            }

            @Override
            public void a(Ad loadedAd) {
                // Records "other" if the callback gets a different ad, so the expected "[loaded]"
                // also checks that it is the same instance.
                told.add(loadedAd == ad ? "loaded" : "other");
            }
        });
        ad.a(false);
        // Idling runs whatever the load posted to the main looper before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLoadedAdShowsOnce() {
        assertFalse(ad.a());
        load();
        assertEquals("[loaded]", told.toString());
        assertTrue(ad.c());
        assertTrue(ad.a());
        // The first a() after loading returns true, and from then on both c() and a() return
        // false.
        assertFalse(ad.c());
        assertFalse(ad.a());
    }

    @Test
    public void destroyingUnloads() {
        load();
        ad.b();
        assertFalse(ad.c());
        assertFalse(ad.a());
    }

    @Test
    public void noFillLeavesItUnloaded() {
        System.setProperty("ads.nofill", "true");
        load();
        assertEquals("[error 1001]", told.toString());
        assertFalse(ad.c());
    }
}
