/*
 * Each setting is a plain field with one getter and one setter, with no checks and no defaults
 * beyond Java's 0 and null. AdPageView, BaseAdLayout and AdButton read these values while they are
 * being built. So every setting they use must be set before the view is created, and later setter
 * calls do not reach views that already exist.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.VideoView;

/**
 * Everything an ad view is built from. A plain holder: the caller fills it before building the
 * view. The header view and the icon view may stay null.
 */
public class AdViewConfig {
    private Context context;
    /**
     * 1 is landscape. InterstitialAdView also treats 2 apart for back presses.
     */
    private int orientation;
    /**
     * BaseAdLayout and AdPageView both take the first data item with get(0), so the list must hold
     * at least one item.
     */
    private AdResponse adResponse;
    private AdEventTracker eventTracker;
    /**
     * AdButton keeps this provider and, on each click, lets it add entries to a fresh copy of the
     * click's params.
     */
    private ParamsProvider paramsProvider;
    /**
     * AdButton keeps this handler and reads its touch data on each click, encoding it into the
     * click's params.
     */
    private TouchHandler touchHandler;
    /**
     * AdButton reads the text size in its constructor, so this must be set before the layout is
     * built.
     */
    private DisplayOptions displayOptions;
    /**
     * If this view has no id, BaseAdLayout gives it a generated one, because the layouts place
     * other views relative to it by id.
     */
    private VideoView contentView;
    @Nullable
    private View headerView;
    @Nullable
    private ClickableView iconView;
    /**
     * Pixels added to the icon's top margin.
     */
    private int iconMargin;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * For any value other than 1, including the default 0, AdPageView picks the layout from the
     * media's shape.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public AdResponse getAdResponse() {
        return adResponse;
    }

    public void setAdResponse(AdResponse adResponse) {
        this.adResponse = adResponse;
    }

    public AdEventTracker getEventTracker() {
        return eventTracker;
    }

    public void setEventTracker(AdEventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    public ParamsProvider getParamsProvider() {
        return paramsProvider;
    }

    public void setParamsProvider(ParamsProvider paramsProvider) {
        this.paramsProvider = paramsProvider;
    }

    public TouchHandler getTouchHandler() {
        return touchHandler;
    }

    public void setTouchHandler(TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    public DisplayOptions getDisplayOptions() {
        return displayOptions;
    }

    public void setDisplayOptions(DisplayOptions displayOptions) {
        this.displayOptions = displayOptions;
    }

    /**
     * The media view, which plays the first data item's video.
     */
    public VideoView getContentView() {
        return contentView;
    }

    public void setContentView(VideoView contentView) {
        this.contentView = contentView;
    }

    @Nullable
    public View getHeaderView() {
        return headerView;
    }

    public void setHeaderView(@Nullable View headerView) {
        this.headerView = headerView;
    }

    @Nullable
    public ClickableView getIconView() {
        return iconView;
    }

    public void setIconView(@Nullable ClickableView iconView) {
        this.iconView = iconView;
    }

    public int getIconMargin() {
        return iconMargin;
    }

    public void setIconMargin(int iconMargin) {
        this.iconMargin = iconMargin;
    }
}
