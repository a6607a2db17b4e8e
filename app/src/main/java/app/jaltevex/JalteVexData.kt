/*
 * Holds optional ad and selection fields; every field has a default, so no-argument construction
 * works.
 */
package app.jaltevex

data class JalteVexData(
    val adId: String? = null,
    val isPro: Boolean = false,
    val itemsSelectedCount: Int? = null,
    val itemsAvailableCount: Int? = null,
    val isBundleEdition: Boolean? = null
)
