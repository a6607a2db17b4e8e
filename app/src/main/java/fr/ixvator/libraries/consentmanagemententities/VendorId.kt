package fr.ixvator.libraries.consentmanagemententities

/**
 * Unique id for each vendor.
 *
 * @param value the specific id of each vendor.
 */
enum class VendorId(val value: String) {
    /**
     * Values are kept as given: some carry a "c:" prefix, some are bare numbers and some are plain
     * words. Compare them exactly as written.
     */
    LBC_FRANCE("c:lbcfrance"),
    NAMESPACE_CUSTOM("custom"),
    RETENCY("c:retency-CLerZiGL"),
    MOBSUCCESS("663"),
    HAPPYDEMICS("550"),
    GOOGLE_ADVERTISING_PRODUCTS("google"),
    XANDR_INC("32"),
    KAIROS_FIRE("569"),
    ADSQUARE_GMBH("66"),
    FACEBOOK("facebook"),
    SNAPCHAT("c:snapinc-yhYnJZfT"),
    HAWK("275"),
    LINKEDIN("804")
}
