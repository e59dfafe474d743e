/*
 * Stand-in for the AdMob client's ad listener (the app's callbacks for the interstitial and the
 * banner). Every callback does nothing unless the app overrides it.
 */
package unnamed;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
