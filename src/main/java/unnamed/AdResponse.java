package unnamed;

import java.util.List;

/**
 * An ad as the server sent it: its placement, a theme for each orientation, its metadata and its
 * data items (AdDataItem). A plain holder that the caller fills.
 */
public class AdResponse {
    private final String placementId;
    private final Themes themes;
    private final Metadata metadata;
    private final List<AdDataItem> dataItems;

    public AdResponse(String placementId, Themes themes, Metadata metadata, List<AdDataItem> dataItems) {
        this.placementId = placementId;
        this.themes = themes;
        this.metadata = metadata;
        this.dataItems = dataItems;
    }

    public String getPlacementId() {
        return placementId;
    }

    public Themes getThemes() {
        return themes;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public List<AdDataItem> getDataItems() {
        return dataItems;
    }

    public static class Themes {
        private final AdTheme landscapeTheme;
        private final AdTheme portraitTheme;

        public Themes(AdTheme landscapeTheme, AdTheme portraitTheme) {
            this.landscapeTheme = landscapeTheme;
            this.portraitTheme = portraitTheme;
        }

        public AdTheme getLandscapeTheme() {
            return landscapeTheme;
        }

        public AdTheme getPortraitTheme() {
            return portraitTheme;
        }
    }

    public static class Metadata {
        private final String clickUrl;

        public Metadata(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        /**
         * The page the ad's web view opens on a click.
         */
        public String getClickUrl() {
            return clickUrl;
        }
    }
}
