package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame an AdContentView is shown in.
 */
public class AdContainer extends FrameLayout {
    public AdContainer(Context context) {
        super(context);
    }

    /**
     * Closes the ad: each content view is destroyed, then all are removed.
     */
    public void onClose() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AdContentView) {
                ((AdContentView) getChildAt(i)).onDestroy();
            }
        }
        removeAllViews();
    }

    /**
     * Told when the ad is clicked. The container itself has nothing to do then.
     */
    public void onAdClicked() {
    }

    /**
     * Whether the container handles back presses itself, so the ad leaves them alone. It does
     * not.
     */
    public boolean isBackHandled() {
        return false;
    }
}
