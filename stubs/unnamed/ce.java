/*
 * Stand-in for the Facebook ads client's loader behind com.facebook.ads.y. A load is answered on
 * the main looper: filled, unless the system property ads.nofill is "true", then the listener's
 * onError is told. Destroying the ad drops a pending load. It has no ad screen of its own: a shown
 * ad opens and closes at once, and is then no longer loaded.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.AdError;
import com.facebook.ads.y;

public class ce {
    private final cf holder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public ce(cf holder) {
        this.holder = holder;
    }

    /** Loads an ad for the holder's placement. */
    public void a(final y ad, String payload, boolean expand) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = !Boolean.getBoolean("ads.nofill");
                if (holder.c == null) {
                    return;
                }
                if (loaded) {
                    holder.c.a(ad);
                } else {
                    holder.c.onError(ad, new AdError(1001, "No fill"));
                }
            }
        });
    }

    /** Shows the loaded ad; false when none is loaded. */
    public boolean a(y ad, int numRequired) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        return true;
    }

    /** Destroys the ad; a load still pending answers nothing. */
    public void d() {
        handler.removeCallbacksAndMessages(null);
        loaded = false;
    }

    /** Releases what d() does. */
    public void e() {
        d();
    }

    /** Whether an ad is loaded. */
    public boolean f() {
        return loaded;
    }
}
