/*
 * Builds a horizontal toolbar row with a square close button at the start and a one-line title
 * that takes the rest of the width. The constructor builds both children and applies the first
 * close style. setup, applyTheme, setTitleVisible and setCloseButtonStyle then change that state
 * in any order. A click on the button goes to whichever ToolbarListener was set last, and is
 * dropped while none is set.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A close button and a title, in a row TOOLBAR_HEIGHT tall.
 */
class ToolbarView extends LinearLayout {
    /**
     * 56 dp in pixels.
     */
    static final int TOOLBAR_HEIGHT = (int) (56 * DisplayUtils.density);

    enum Style {
        CROSS,
        DOWN_ARROW
    }

    interface ToolbarListener {
        void onCloseClicked();
    }

    private final ImageView closeButton;
    private final TextView title;
    private ToolbarListener toolbarListener;

    ToolbarView(Context context, DisplayOptions displayOptions, Style style) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(TOOLBAR_HEIGHT);

        closeButton = new ImageView(context);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after construction still gets
                // clicks, and a null listener makes the click do nothing.
                if (toolbarListener != null) {
                    toolbarListener.onCloseClicked();
                }
            }
        });
        // The button is TOOLBAR_HEIGHT on each side, so at density 2.0 it is 112 by 112 pixels.
        addView(closeButton, new LayoutParams(TOOLBAR_HEIGHT, TOOLBAR_HEIGHT));

        title = new TextView(context);
        // setTextSize(float) reads the value as sp.
        title.setTextSize(displayOptions.getTextSize());
        title.setSingleLine(true);
        // A width of 0 with weight 1 gives the title all the width that the button leaves.
        // Single-line keeps the title to one line.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        setCloseButtonStyle(style);
    }

    void setCloseButtonStyle(Style style) {
        // The down arrow is the back arrow turned a quarter turn anticlockwise.
        if (style == Style.CROSS) {
            closeButton.setImageBitmap(ImageUtils.getBitmap(ImageType.CROSS));
            closeButton.setRotation(0);
        } else {
            closeButton.setImageBitmap(ImageUtils.getBitmap(ImageType.BACK_ARROW));
            // Each branch sets the rotation, so switching from DOWN_ARROW back to CROSS does not
            // leave the cross turned by -90.
            closeButton.setRotation(-90);
        }
    }

    /**
     * Titles the toolbar with the page the ad opens, over the given background colour. The
     * placement id is not shown.
     */
    void setup(AdResponse.Metadata metadata, String placementId, int backgroundColor) {
        title.setText(metadata.getClickUrl());
        DisplayUtils.setBackgroundColor(this, backgroundColor);
    }

    void applyTheme(AdTheme theme, boolean onDark) {
        int color = theme.getTextColor(onDark);
        title.setTextColor(color);
        // The same colour tints the close bitmap through a colour filter, so the icon and the
        // title share one colour.
        closeButton.setColorFilter(color);
    }

    void setTitleVisible(boolean visible) {
        // GONE, not INVISIBLE, gives up the title's width, and the button stays at the start of
        // the row.
        title.setVisibility(visible ? VISIBLE : GONE);
    }

    void setToolbarListener(ToolbarListener toolbarListener) {
        this.toolbarListener = toolbarListener;
    }
}
