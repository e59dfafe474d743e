package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The ad's reporting layout, shown by com.facebook.ads.u.
 */
public class AdReportingLayout extends FrameLayout {
    public AdReportingLayout(Context context) {
        super(context);
    }
}
