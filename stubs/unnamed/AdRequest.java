/*
 * Stand-in for the AdMob client's ad request. It carries nothing: the stand-in network serves
 * every request alike.
 */
package unnamed;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
