/*
 * Puts the content view in a left column, half the screen width wide and full height. A half-width
 * strip pinned to the bottom holds the header view over a dark-to-clear gradient, and the icon
 * also sits at the bottom. Views are added media first, then gradient, then icon, so each later
 * one draws over the earlier ones. getExactMediaWidthIfAvailable reports the same half width used
 * for the media column, and back presses are always reported as handled.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class HalfWidthAdLayout extends BaseAdLayout {
    /**
     * Read once when the class loads, from the system display metrics, and never updated
     * afterwards.
     */
    private final static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public HalfWidthAdLayout(AdViewConfig config, AdTheme theme) {
        super(config, theme, true);

        RelativeLayout gradient = new RelativeLayout(config.getContext());

        RelativeLayout.LayoutParams gradientParams = new RelativeLayout.LayoutParams(
                screenWidth / 2,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        gradientParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Partly transparent black at the bottom fades to fully transparent at the top, darkening
        // the lower part of the media behind the header.
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
        new int[] {0x96000000, 0x00000000});
        gradientDrawable.setCornerRadius(0f);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        DisplayUtils.setBackground(gradient, gradientDrawable);

        LinearLayout.LayoutParams title = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        title.setMargins(BaseAdLayout.margin, 0, 0, 0);

        LinearLayout.LayoutParams height = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        height.setMargins(0, 0, 0, 0);
        height.weight = 1;
        // The header is optional; without it the gradient strip has no children.
        if (config.getHeaderView() != null) {
            RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            headerParams.setMargins(0, 0, 0, 0);
            gradient.addView(config.getHeaderView(), headerParams);
        }

        View mediaView = config.getContentView();
        // Half the screen width, full height, centered vertically and pinned to the left edge; the
        // same width is returned by getExactMediaWidthIfAvailable.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth / 2, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        addView(mediaView, layoutParams);

        addView(gradient, gradientParams);


        if (config.getIconView() != null) {
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                    iconSize, iconSize
            );
            iconParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The top margin adds the config's icon margin to the base margin; the other sides use
            // the base margin only.
            iconParams.setMargins(margin, margin + config.getIconMargin(), margin, margin);

            addView(config.getIconView(), iconParams);
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public int getExactMediaWidthIfAvailable() {
        return screenWidth / 2;
    }
}
