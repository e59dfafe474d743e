package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * The ad page: the media, title and call to action in one of three layouts. Landscape takes
 * HalfWidthAdLayout, a media taller than wide FullHeightAdLayout, anything else MediaAdLayout.
 */
class AdPageView extends FrameLayout {
    final BaseAdLayout adLayout;
    private final AdViewConfig config;

    AdPageView(AdViewConfig config, AdTheme theme, int imageWidth, int imageHeight,
               AdButton.ClickListener clickListener) {
        super(config.getContext());
        this.config = config;
        if (config.getOrientation() == 1) {
            adLayout = new HalfWidthAdLayout(config, theme);
        } else if (imageHeight > imageWidth) {
            adLayout = new FullHeightAdLayout(config, theme);
        } else {
            adLayout = new MediaAdLayout(config, false, theme);
        }
        adLayout.setClickListener(clickListener);
        addView(adLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Hands the media's URI to the media view and sizes the media for the width-to-height ratio
     * of its size. A size of unknown height gives ratio 0, which leaves the media as it is.
     */
    void load(String media, AdDataItem.Size size, String choiceUrl, final boolean autoplay, final boolean muted) {
        final VideoView video = config.getContentView();
        video.setVideoURI(Uri.parse(media));
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                if (muted) {
                    player.setVolume(0f, 0f);
                }
                if (autoplay) {
                    video.start();
                }
            }
        });
        double aspectRatio = size.getHeight() > 0 ? (double) size.getWidth() / size.getHeight() : 0;
        adLayout.setAspectRatio(config.getAdResponse().getDataItems().get(0), choiceUrl, aspectRatio);
    }
}
