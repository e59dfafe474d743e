/*
 * Centers a MediaFrame holding the content, header and icon views. Whenever setAspectRatio gets a
 * positive ratio, it sizes the media height and remembers it, so getExactMediaHeightIfAvailable
 * can report it; the result is 0 until then. Back presses are always reported as handled.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.widget.FrameLayout;

class FullHeightAdLayout extends BaseAdLayout {
    private final static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    private final MediaFrame mediaContainer;

    private int mediaHeight;

    public FullHeightAdLayout(AdViewConfig config, AdTheme theme) {
        super(config, theme, true);

        mediaContainer = new MediaFrame(config.getContext(), config.getContentView());
        mediaContainer.setContent(
                config.getHeaderView(),
                config.getIconView());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(mediaContainer, params);

    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void setAspectRatio(AdDataItem adDataItem, String choiceUrl, double aspectRatio) {
        super.setAspectRatio(adDataItem, choiceUrl, aspectRatio);
        if (aspectRatio > 0) {
            // Screen width minus both side margins, divided by the ratio and truncated; e.g. width
            // 1080, margin 30, ratio 1.5 gives 1020 / 1.5 = 680.
            int mediaHeight = (int) ((screenWidth - (margin * 2)) / aspectRatio);
            // Clamps the height so at least MIN_SPACE pixels of display height remain outside the
            // media; a taller result is cut to heightPixels minus MIN_SPACE.
            if (DisplayUtils.displayMetrics.heightPixels - mediaHeight < AdLayoutConstants.MIN_SPACE) {
                mediaHeight = DisplayUtils.displayMetrics.heightPixels - AdLayoutConstants.MIN_SPACE;
            }
            mediaContainer.setMediaHeight(mediaHeight);
            this.mediaHeight = mediaHeight;
        }
    }

    @Override
    public int getExactMediaHeightIfAvailable() {
        return mediaHeight;
    }
}
