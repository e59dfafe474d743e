package unnamed;

import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class od {
    private od() {
    }

    /**
     * Animates the next change of the group's children, such as a view added or removed.
     */
    public static void a(ViewGroup group) {
        TransitionManager.beginDelayedTransition(group);
    }
}
