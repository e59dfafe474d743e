/*
 * Stand-in for the AdMob client's banner sizes, in dp.
 */
package unnamed;

public final class zq {
    public static final zq c = new zq(320, 100);
    public static final zq e = new zq(300, 250);
    public static final zq g = new zq(320, 50);

    final int width;
    final int height;

    private zq(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
