package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

final class DisplayUtils {
    /**
     * The system display metrics, read when the class loads.
     */
    static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    /**
     * Pixels per dp. For example, 2.0 on a 320 dpi display.
     */
    static final float density = displayMetrics.density;

    private DisplayUtils() {
    }

    static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    /**
     * Clears the padding and the background, so the view adds nothing of its own around its
     * children.
     */
    static void setStyleDefaults(View view) {
        view.setPadding(0, 0, 0, 0);
        view.setBackground(null);
    }
}
