package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every touch it processes, in order, for the reports.
 */
public class TouchHandler {
    private final List<float[]> touches = new ArrayList<>();

    /**
     * Keeps the touch's action and its position in pixels from the ad view's top left corner. The
     * event's position is relative to the view that received it.
     */
    public void process(MotionEvent event, View touchedView, View adView) {
        int[] touchedLocation = new int[2];
        int[] adLocation = new int[2];
        touchedView.getLocationOnScreen(touchedLocation);
        adView.getLocationOnScreen(adLocation);
        touches.add(new float[] {
                event.getAction(),
                event.getX() + touchedLocation[0] - adLocation[0],
                event.getY() + touchedLocation[1] - adLocation[1]});
    }

    /**
     * Each touch as {action, x, y}, oldest first.
     */
    public List<float[]> getTouchData() {
        return touches;
    }
}
