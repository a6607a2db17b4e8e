/*
 * Pairs each landing block kind with a fixed string that its constructor stores and getValue
 * returns unchanged.
 */
package app.landing3;

/**
 * Landing block kinds, each with a lowercase snake_case string value.
 */
public enum LandingBlockType {
    BANNER("banner"),
    TITLE("title"),
    IMAGE_TEXT("image_text"),
    IMAGE_CAROUSEL("image_carousel"),
    ADVIEW_CAROUSEL("adview_carousel"),
    EDITO("edito"),
    FAQ("faq"),
    CUSTOMER_REVIEW("customer_review"),
    SERVICE_REVIEW("service_review"),
    ACCORDION("accordion"),
    BUTTON("button"),
    CLICKABLE_IMAGES_GROUP("clickable_images_group"),
    TEXT("text");

    private final String value;

    LandingBlockType(String value) {
        this.value = value;
    }

    /**
     * Returns the string given at construction, so IMAGE_TEXT yields "image_text", not the
     * constant name that name() would give.
     */
    public final String getValue() {
        return this.value;
    }
}
