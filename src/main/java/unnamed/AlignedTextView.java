package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bold title above a description, both aligned the same way.
 */
class AlignedTextView extends LinearLayout {
    private final TextView title;
    private final TextView description;

    AlignedTextView(Context context, String titleText, String descriptionText, int textColor) {
        super(context);
        setOrientation(VERTICAL);

        title = new TextView(context);
        // Text size with no unit is in sp.
        title.setTextSize(18);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        title.setTextColor(textColor);
        title.setText(titleText);
        addView(title);

        description = new TextView(context);
        description.setTextSize(14);
        description.setTextColor(textColor);
        description.setText(descriptionText);
        addView(description);
    }

    /**
     * Takes a Gravity value, such as Gravity.LEFT, for both texts.
     */
    void setAlignment(int gravity) {
        title.setGravity(gravity);
        description.setGravity(gravity);
    }
}
