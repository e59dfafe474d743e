package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A view that takes clicks, such as the ad's icon.
 */
public class ClickableView extends View {
    public ClickableView(Context context) {
        super(context);
        setClickable(true);
    }
}
