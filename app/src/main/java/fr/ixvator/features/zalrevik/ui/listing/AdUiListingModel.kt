/*
 * Holds mapped ads with a reported total; adsArrangeInRow delegates to arrangeInRow.
 */
package fr.ixvator.features.zalrevik.ui.listing

internal data class AdUiListingModel(
    val ads: List<AdUiModel>,
    val totalAds: Int,
) {
    fun adsArrangeInRow(): List<AdListingRowModel> = ads.arrangeInRow()
}
