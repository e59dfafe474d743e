package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * The action of a web click URI, which the ad opens in its own web view. execute reports the
 * click, with the params last set on it.
 */
class NativeAdItem extends AdAction {
    private final AdEventTracker eventTracker;
    private final String placementId;
    private final Uri uri;
    private final boolean reportClick;
    private Map<String, String> params;

    NativeAdItem(AdEventTracker eventTracker,
                 String placementId,
                 Uri uri,
                 Map<String, String> params,
                 boolean reportClick) {
        this.eventTracker = eventTracker;
        this.placementId = placementId;
        this.uri = uri;
        this.params = params;
        this.reportClick = reportClick;
    }

    void setParams(Map<String, String> params) {
        this.params = params;
    }

    Uri getUri() {
        return uri;
    }

    @Override
    void execute() {
        if (reportClick) {
            eventTracker.trackCtaClick(placementId, params);
        }
    }
}
