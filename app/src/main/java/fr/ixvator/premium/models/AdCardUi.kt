/*
 * Data class for the fields an ad card shows; price and image are optional.
 */
package fr.ixvator.premium.models

data class AdCardUi(
    val title: String,
    val price: Double? = null,
    val adType: String,
    val category: String,
    val images: AdImage? = null
)
