package fr.ixvator.libraries.p2ptracker.adview

/**
 * Ad facts that toTrackingDataLayer turns into direct-purchase tracking entries.
 */
data class DorleToData(
    val adPrice: Double,
    val categoryId: String,
    val adId: String? = null,
    val isPro: Boolean = false,
)
