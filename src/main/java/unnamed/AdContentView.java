package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * An ad's content, shown in an AdContainer. The host hands it the clicks, touches, back presses
 * and lifecycle events of the screen.
 */
public abstract class AdContentView extends FrameLayout {
    public AdContentView(Context context) {
        super(context);
    }

    public abstract void onInterstitialClick();

    public abstract void handleTouch(MotionEvent event);

    public abstract void hideToolbar();

    /**
     * Returns true when the press was used.
     */
    public abstract boolean onBackPressed();

    public abstract boolean isClosed();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();
}
