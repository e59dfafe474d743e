package unnamed;

/**
 * How the ad's own text is shown. A plain holder that the caller fills.
 */
public class DisplayOptions {
    /**
     * In sp, for the buttons and the toolbar title.
     */
    private final float textSize;

    public DisplayOptions(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }
}
