/*
 * Stand-in for the ad server's event log. Each track call writes one logcat line with the event,
 * the placement id and the params, instead of sending them anywhere. The class is open, so a test
 * may override a track call to see what was reported.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

public class AdEventTracker {
    private static final String TAG = "AdEventTracker";

    public void trackClose(String placementId, Map<String, String> params) {
        log("close", placementId, params);
    }

    public void trackCtaClick(String placementId, Map<String, String> params) {
        log("cta_click", placementId, params);
    }

    public void trackTouch(String placementId, Map<String, String> params) {
        log("touch", placementId, params);
    }

    private static void log(String event, String placementId, Map<String, String> params) {
        Log.i(TAG, event + " " + placementId + " " + params);
    }
}
