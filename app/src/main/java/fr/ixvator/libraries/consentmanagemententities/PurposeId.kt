package fr.ixvator.libraries.consentmanagemententities

/**
 * Unique id for each consent purpose.
 *
 * @param value the specific id of each purpose.
 */
enum class PurposeId(val value: String) {
    /**
     * The value strings are the identifiers matched against consent data, so renaming a constant
     * is safe but changing its string is not.
     */
    PERSONALIZED_CONTENT("personnalisationcontenu"),
    PRICE("prix"),
    PERSONALIZED_MARKETING("personnalisationmarketing"),
    AUDIENCE_MEASUREMENT("mesureaudience"),
    COOKIES_PURPOSE_ONE("cookies"),
    USER_EXPERIENCE("experienceutilisateur"),
    GEOLOCATION_DATA("geolocation_data"),
    PERSONALIZED_ADS("select_personalized_ads")
}
