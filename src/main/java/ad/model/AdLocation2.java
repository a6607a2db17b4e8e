/*
 * Lists ad placements, each tied to a fixed string returned by getValue, with an
 * AdLocationCompanion instance held in Companion.
 */
package ad.model;

public enum AdLocation2 {
    /**
     * The strings do not follow the constant names, e.g. SEARCH_CATEGORY holds "recherche", and
     * AdType2 uses other names such as AD_VIEW_SIMILAR_ADS, so the two enums cannot be matched by
     * name.
     */
    INTERSTITIAL("Interstitiel"),
    BANNER_AD_VIEW("Banniere"),
    SEARCH_CATEGORY("recherche"),
    VIDEO_LISTING("Video_listing"),
    NATIVE("Native_ad_"),
    SELF_PROMOTION("Garletia_listing"),
    BUTTON_TEXT("Bouton_texte"),
    RECTANGLE("rectangle"),
    SPONSORED_ARTICLE_VIDEO_SECTION("video_"),
    HOME_HEADER("homeheader"),
    HOME_DISCOVERY_RECOMMENDATION("Native_ad_discovery"),
    GALLERY_STICKY("Gallery_sticky"),
    GALLERY_UN_OPEN("Gallery_unopen"),
    GALLERY("Gallery"),
    GALLERY_FULLSCREEN("Gallery_fullscreen"),
    SIMILAR_ADS("similar_items_native_ad");

    public static final AdLocationCompanion Companion = new AdLocationCompanion();
    private final String value;

    AdLocation2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
