package fr.ixvator.libraries.pubinitializers.model

/**
 * Data Class that regroups the user's consent flags
 * @param isGeoLocAllowed Flag that determines if current user allow geolocation data usage
 * @param isGooglePersonalizedAdsAllowed Flag that determines if current user allow personalized ads by Google
 * @param isCriteoAdvertisingAllowed Flag that determines if current user allow criteo full adverts
 * @param isPrebidAdvertisingAllowed Flag that determines if current user allow prebid full adverts
 * @param isAmazonAdvertisingAllowed Flag that determines if current user allow amazon full adverts
 */
data class ConsentFlags(
    val isUserOptIn: Boolean,
    val isGeoLocAllowed: Boolean,
    val isGooglePersonalizedAdsAllowed: Boolean,
    val isCriteoAdvertisingAllowed: Boolean,
    val isPrebidAdvertisingAllowed: Boolean,
    val isAmazonAdvertisingAllowed: Boolean,
)
