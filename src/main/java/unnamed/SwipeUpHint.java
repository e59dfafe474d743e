/*
 * Builds the swipe-up call to action: a round white arrow above bold CTA text, covered by an
 * AdButton the same size as the hint. The arrow, the text and their column are made non-clickable
 * and the button is added last, so it sits on top and takes the clicks. performClick forwards to
 * the button, which lets a caller fire the CTA from code. The button is loaded with the first data
 * item's call to action, the placement id and the given listener.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

public class SwipeUpHint extends FrameLayout {
    /**
     * Sizes are in dp, converted to pixels and truncated; at density 3 they come to 63, 24 and 9
     * px.
     */
    private static final int ARROW_SIZE = (int) (21 * DisplayUtils.density);
    private static final int ARROW_MARGIN = (int) (8 * DisplayUtils.density);
    private static final int ARROW_PADDING = (int) (3 * DisplayUtils.density);
    private final AdButton adButton;

    public SwipeUpHint(final AdViewConfig config,
                String cta,
                AdTheme theme,
                final AdButton.ClickListener clickListener) {
        super(config.getContext());

        LinearLayout parent = new LinearLayout(config.getContext());
        addView(parent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.setClickable(false);

        ImageView arrow = new ImageView(config.getContext());
        arrow.setImageBitmap(ImageUtils.getBitmap(ImageType.BACK_ARROW));
        // Rotated a quarter turn clockwise; the padding set below keeps the image inside the white
        // oval background.
        arrow.setRotation(90);
        arrow.setClickable(false);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setShape(GradientDrawable.OVAL);
        arrow.setBackgroundDrawable(shape);

        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(ARROW_SIZE, ARROW_SIZE);
        arrowParams.bottomMargin = ARROW_MARGIN;
        arrow.setPadding(ARROW_PADDING, ARROW_PADDING, ARROW_PADDING, ARROW_PADDING);
        arrowParams.gravity = Gravity.CENTER_HORIZONTAL;
        parent.addView(arrow, arrowParams);

        TextView title = new TextView(config.getContext());
        title.setTextSize(14);
        title.setText(cta);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        title.setTextColor(theme.getTextColor(true));

        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER_HORIZONTAL;
        titleParams.bottomMargin = ARROW_MARGIN;
        parent.addView(title, titleParams);
        title.setClickable(false);

        adButton = new AdButton(config.getContext(), true, false, "com.facebook.ads.interstitial.clicked"
                , null, config.getEventTracker(), config.getDisplayOptions(), config.getParamsProvider(), config.getTouchHandler());
        adButton.loadAd(config.getAdResponse().getDataItems().get(0).getCallToAction(),
                config.getAdResponse().getPlacementId(), new HashMap<String, String>(), clickListener);

        addView(adButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean performClick() {
        // Returns the button's result, so callers see whether it handled the click.
        return adButton.performClick();
    }
}
