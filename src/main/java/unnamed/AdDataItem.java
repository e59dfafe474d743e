package unnamed;

/**
 * One item of an ad: its title, description, call to action and media asset. A plain holder
 * that the caller fills.
 */
public class AdDataItem {
    private final String title;
    private final String description;
    private final CallToAction callToAction;
    private final boolean video;
    private final Asset asset;

    public AdDataItem(String title, String description, CallToAction callToAction, boolean video, Asset asset) {
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
        this.video = video;
        this.asset = asset;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public CallToAction getCallToAction() {
        return callToAction;
    }

    public boolean isVideo() {
        return video;
    }

    public Asset getAsset() {
        return asset;
    }

    public static class CallToAction {
        private final String text;
        private final String url;

        public CallToAction(String text, String url) {
            this.text = text;
            this.url = url;
        }

        public String getText() {
            return text;
        }

        /**
         * The click URI, from which AdLoader loads the ad's action.
         */
        public String getUrl() {
            return url;
        }
    }

    public static class Asset {
        private final String media;
        private final Size size;

        /**
         * The media is the video's URI.
         */
        public Asset(String media, Size size) {
            this.media = media;
            this.size = size;
        }

        public String getMedia() {
            return media;
        }

        public Size getSize() {
            return size;
        }
    }

    /**
     * The media's size in pixels.
     */
    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
