package fr.ixvator.libraries.p2ptracker.bundle

/**
 * Ad id, pro flag and item counts for bundle tracking entries.
 */
data class JalteVexData(
    val adId: String? = null,
    val isPro: Boolean = false,
    val itemsSelectedCount: Int? = null,
    val itemsAvailableCount: Int? = null
)
