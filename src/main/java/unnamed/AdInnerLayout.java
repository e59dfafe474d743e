package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Holds the media and what lies over it. It has an id, as views are laid out below it by id.
 */
class AdInnerLayout extends RelativeLayout {
    AdInnerLayout(Context context) {
        super(context);
        setId(generateViewId());
    }
}
