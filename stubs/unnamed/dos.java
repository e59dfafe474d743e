/*
 * Stand-in for the push notification service. The builder keeps the settings it is given, and
 * a() starts the service: here that only logs the settings, as there is no push server to reach.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class dos {
    public enum l {
        Notification
    }

    public static Builder b(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private boolean first;
        private boolean second;
        private boolean third;
        private l display;

        public Builder a(boolean value) {
            first = value;
            return this;
        }

        public Builder a(l display) {
            this.display = display;
            return this;
        }

        public Builder b(boolean value) {
            second = value;
            return this;
        }

        public Builder c(boolean value) {
            third = value;
            return this;
        }

        public void a() {
            Log.i("dos", "started: display=" + display + " a=" + first + " b=" + second + " c=" + third);
        }
    }
}
