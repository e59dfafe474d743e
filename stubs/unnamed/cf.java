/*
 * Stand-in for the Facebook ads client's holder behind com.facebook.ads.y: the placement id, the
 * ad and its listener c.
 */
package unnamed;

import android.content.Context;

import com.facebook.ads.aa;
import com.facebook.ads.y;

public class cf {
    final String b;
    public aa c;
    final y d;

    public cf(Context context, String placementId, y ad) {
        this.b = placementId;
        this.d = ad;
    }
}
