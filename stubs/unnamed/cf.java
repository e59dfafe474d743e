/*
 * Stand-in for the Facebook ads client's holder behind com.facebook.ads.y: the ad's listener c.
 */
package unnamed;

import android.content.Context;

import com.facebook.ads.aa;
import com.facebook.ads.y;

public class cf {
    public aa c;

    public cf(Context context, String placementId, y ad) {
    }
}
