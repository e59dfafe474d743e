/*
 * Wraps a media view in an AdInnerLayout with an optional icon and a column aligned to the media's
 * bottom edge. That column holds the content view and, for app-install ads, the title/description
 * over a gradient. A non-app-install title/description goes in this frame below the inner layout
 * instead. setContent adds the media view as a child, so a second call would throw, since Android
 * refuses to add a view that already has a parent. setMediaHeight can then fix the media's height.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

final class MediaFrame extends RelativeLayout {
    private final View mediaView;
    private final AdInnerLayout mediaInnerLayout;

    public MediaFrame(Context context, View mediaView) {
        super(context);

        this.mediaView = mediaView;
        mediaInnerLayout = new AdInnerLayout(context);
        DisplayUtils.setStyleDefaults(mediaInnerLayout);
    }

    public void setMediaHeight(int mediaHeight) {
        // Replaces the media view's params outright, so its width becomes MATCH_PARENT and any
        // rules it had are dropped.
        mediaView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mediaHeight));
    }


    public void setContent(@Nullable final View content, @Nullable final View iconView) {
        // Puts the icon on the media's bottom edge, with no title/description and no app-install
        // handling.
        setContent(content, iconView, RelativeLayout.ALIGN_BOTTOM, null, false);
    }

    public void setContent(@Nullable final View content,
                    @Nullable final View iconView,
                    final int alignBottom,
                    @Nullable AlignedTextView titleDescContainer,
                    boolean forAppInstallMediaContainer) {

        mediaInnerLayout.addView(mediaView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        ));

        if (iconView != null) {
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                    BaseAdLayout.iconSize, BaseAdLayout.iconSize
            );
            // Right edges align with the media view, and the vertical rule comes from the caller;
            // both use the media view's id as the anchor.
            iconParams.addRule(alignBottom, mediaView.getId());
            iconParams.addRule(RelativeLayout.ALIGN_RIGHT, mediaView.getId());
            iconParams.setMargins(BaseAdLayout.margin, BaseAdLayout.margin, BaseAdLayout.margin, BaseAdLayout.margin);
            mediaInnerLayout.addView(iconView, iconParams);
        }

        LinearLayout contentsContainer = new LinearLayout(getContext());
        contentsContainer.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams contentsContainerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Bottom-aligned with the media, so the column overlays its lower part.
        contentsContainerParams.addRule(RelativeLayout.ALIGN_BOTTOM, mediaView.getId());

        if (titleDescContainer != null) {
            if (forAppInstallMediaContainer) {
                LinearLayout.LayoutParams descriptionLayoutParams = new LinearLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                );

                // For app-install ads the title/description joins the overlay column, left-aligned
                // with half margins all round. The column gets a gradient from partly transparent
                // black at the bottom to clear at the top.
                titleDescContainer.setAlignment(Gravity.LEFT);

                descriptionLayoutParams.setMargins(BaseAdLayout.margin / 2, BaseAdLayout.margin / 2, BaseAdLayout.margin / 2, BaseAdLayout.margin / 2);

                contentsContainer.addView(titleDescContainer, descriptionLayoutParams);
                GradientDrawable linearGradient = new GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        new int[] {0x96000000, 0x00000000});
                linearGradient.setCornerRadius(0f);
                linearGradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                DisplayUtils.setBackground(contentsContainer, linearGradient);
            } else {
                RelativeLayout.LayoutParams description = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                // Otherwise it sits in this frame below the inner layout, centered and one margin
                // down. The BELOW rule resolves at layout time, so adding the inner layout
                // afterwards still works.
                description.addRule(RelativeLayout.BELOW, mediaInnerLayout.getId());
                description.setMargins(0, BaseAdLayout.margin, 0, 0);

                titleDescContainer.setAlignment(Gravity.CENTER);

                addView(titleDescContainer, description);
            }
        }

        if (content != null) {
            // Added after any title, so in the app-install case the content comes below the title
            // in the column.
            contentsContainer.addView(content,
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }

        // Added after the media and icon, so it draws over them.
        mediaInnerLayout.addView(contentsContainer, contentsContainerParams);

        addView(mediaInnerLayout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }
}
