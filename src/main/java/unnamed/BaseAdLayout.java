package unnamed;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;

/**
 * The ad page's layout. It makes the title and description and the call-to-action button from
 * the first data item, and leaves placing them to the subclass. A video ad also gets a swipe-up
 * hint, placed here at the bottom. A click on the button or the hint goes to the listener that
 * setClickListener gives.
 */
public abstract class BaseAdLayout extends RelativeLayout {
    /**
     * 16 dp in pixels.
     */
    static final int margin = (int) (16 * DisplayUtils.density);
    /**
     * Side of the icon, 56 dp in pixels.
     */
    static final int iconSize = (int) (56 * DisplayUtils.density);

    private final AdDataItem dataItem;
    private final AlignedTextView titleDescContainer;
    private final AdButton ctaButton;
    @Nullable
    private final SwipeUpHint swipeUpCta;
    private AdButton.ClickListener clickListener;

    protected BaseAdLayout(AdViewConfig config, AdTheme theme, boolean isAppInstallAd) {
        super(config.getContext());
        dataItem = config.getAdResponse().getDataItems().get(0);

        // The media view is laid out by id.
        if (config.getContentView().getId() == View.NO_ID) {
            config.getContentView().setId(generateViewId());
        }

        // An app-install ad shows its title over the media.
        titleDescContainer = new AlignedTextView(config.getContext(), dataItem.getTitle(),
                dataItem.getDescription(), theme.getTextColor(isAppInstallAd));

        AdButton.ClickListener forwardClick = new AdButton.ClickListener() {
            @Override
            public void onClick() {
                if (clickListener != null) {
                    clickListener.onClick();
                }
            }
        };
        ctaButton = new AdButton(config.getContext(), false, true, "com.facebook.ads.interstitial.clicked",
                null, config.getEventTracker(), config.getDisplayOptions(), config.getParamsProvider(), config.getTouchHandler());
        // Subclasses lay views out by the button's id.
        ctaButton.setId(generateViewId());
        ctaButton.setTextColor(theme.getTextColor(false));
        ctaButton.loadAd(dataItem.getCallToAction(), config.getAdResponse().getPlacementId(),
                new HashMap<String, String>(), forwardClick);

        if (isVideoAd()) {
            swipeUpCta = new SwipeUpHint(config, dataItem.getCallToAction().getText(), theme, forwardClick);
            LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            hintParams.addRule(ALIGN_PARENT_BOTTOM);
            hintParams.addRule(CENTER_HORIZONTAL);
            hintParams.bottomMargin = margin;
            // Raised, so it is drawn and touched over the media that the subclass adds after it.
            swipeUpCta.setElevation(margin);
            addView(swipeUpCta, hintParams);
        } else {
            swipeUpCta = null;
        }
    }

    void setClickListener(AdButton.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returns true when the press was used.
     */
    public abstract boolean onBackPressed();

    /**
     * Sizes the media for its width-to-height ratio. The base layout has no media to size.
     */
    public void setAspectRatio(AdDataItem adDataItem, String choiceUrl, double aspectRatio) {
    }

    /**
     * The media's height in pixels, or 0 when the layout does not fix it.
     */
    public int getExactMediaHeightIfAvailable() {
        return 0;
    }

    /**
     * The media's width in pixels, or 0 when the layout does not fix it.
     */
    public int getExactMediaWidthIfAvailable() {
        return 0;
    }

    /**
     * Whether the layout has a close button of its own. The base layout has none.
     */
    protected boolean hasCloseButton() {
        return false;
    }

    /**
     * Called from the constructor, so an override must not read the subclass's fields.
     */
    protected boolean isVideoAd() {
        return dataItem.isVideo();
    }

    protected AlignedTextView getTitleDescContainer() {
        return titleDescContainer;
    }

    protected AdButton getCtaButton() {
        return ctaButton;
    }

    @Nullable
    SwipeUpHint getSwipeUpCtaButton() {
        return swipeUpCta;
    }
}
