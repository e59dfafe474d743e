/*
 * Stand-in for the AdMob client's banner sizes, in dp.
 */
package unnamed;

public final class AdSize {
    public static final AdSize c = new AdSize(320, 100);
    public static final AdSize e = new AdSize(300, 250);
    public static final AdSize g = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
