/*
 * Stacks a full-width CTA button at the bottom under a frame that fills the space above it. That
 * frame centers a MediaFrame with the content, header, icon and title/description views.
 * setAspectRatio sets the media height from the screen width less the side margins, with no
 * clamping. The layout has no close button, leaves back presses unhandled and reports itself as
 * not a video ad.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class MediaAdLayout extends BaseAdLayout {

    private final static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    private final MediaFrame mediaContainer;

    public MediaAdLayout(AdViewConfig config, boolean isAppInstallAd, AdTheme theme) {
        super(config, theme, isAppInstallAd);

        mediaContainer = new MediaFrame(config.getContext(), config.getContentView());
        // Passes ALIGN_PARENT_TOP where the two-argument overload uses ALIGN_BOTTOM. The
        // app-install flag decides whether the title/description overlays the media or sits below
        // it.
        mediaContainer.setContent(
                config.getHeaderView(),
                config.getIconView(),
                RelativeLayout.ALIGN_PARENT_TOP,
                getTitleDescContainer(),
                isAppInstallAd);

        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttonParams.setMargins(margin, margin, margin, margin);
        getCtaButton().setLayoutParams(buttonParams);


        FrameLayout ctaContainer = new FrameLayout(config.getContext());

        RelativeLayout.LayoutParams ctaContainerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Anchored on the button's id, so the media area ends where the button begins.
        ctaContainerParams.addRule(RelativeLayout.ABOVE, getCtaButton().getId());
        ctaContainer.setLayoutParams(ctaContainerParams);

        FrameLayout.LayoutParams fParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        fParams.gravity = Gravity.CENTER;
        // Side margins only; they match the margin * 2 subtracted in setAspectRatio.
        fParams.setMargins(margin, 0, margin , 0);
        ctaContainer.addView(mediaContainer, fParams);

        addView(ctaContainer);
        addView(getCtaButton());
    }

    @Override
    protected boolean hasCloseButton() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setAspectRatio(AdDataItem adDataItem, String choiceUrl, double aspectRatio) {
        super.setAspectRatio(adDataItem, choiceUrl, aspectRatio);
        if (aspectRatio > 0) {
            // For example, width 1080, margin 30 and ratio 16:9 give (int)(1020 / 1.778) = 573.
            int mediaHeight = (int) ((screenWidth - (margin * 2)) / aspectRatio);
            mediaContainer.setMediaHeight(mediaHeight);
        }
    }

    @Override
    protected boolean isVideoAd() {
        return false;
    }
}
