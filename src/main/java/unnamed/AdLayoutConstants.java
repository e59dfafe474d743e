package unnamed;

final class AdLayoutConstants {
    /**
     * The display height, 120 dp in pixels, that a tall media leaves free for the rest of the page.
     */
    static final int MIN_SPACE = (int) (120 * DisplayUtils.density);

    private AdLayoutConstants() {
    }
}
