package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

final class AdLoader {
    private AdLoader() {
    }

    /**
     * Gives the action of a click URI: a NativeAdItem for an http or https URI, and null for any
     * other, as the ad has no other kind of action. The page opens in the ad's own web view, so
     * openExternally is not read; with reportClick the action reports the click when executed.
     */
    static AdAction load(Context context,
                         AdEventTracker eventTracker,
                         String placementId,
                         Uri uri,
                         Map<String, String> params,
                         boolean openExternally,
                         boolean reportClick) {
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return null;
        }
        return new NativeAdItem(eventTracker, placementId, uri, params, reportClick);
    }
}
