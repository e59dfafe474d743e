package unnamed;

/**
 * The text colours of one orientation. A plain holder that the caller fills.
 */
public class AdTheme {
    private final int textColor;
    private final int textColorOnDark;

    public AdTheme(int textColor, int textColorOnDark) {
        this.textColor = textColor;
        this.textColorOnDark = textColorOnDark;
    }

    /**
     * With onDark true, the colour for text over a dark surface (the media, its gradient, the
     * toolbar); otherwise the colour for text on the page.
     */
    public int getTextColor(boolean onDark) {
        return onDark ? textColorOnDark : textColor;
    }
}
