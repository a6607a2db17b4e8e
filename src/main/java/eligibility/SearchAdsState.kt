/*
 * Eligibility result listing ads with counts and refresh and pro flags. toString labels it Success
 * and the ads as onlineAds, so logs use those names.
 */
package eligibility

data class SearchAdsState(
    val ads: List<AdModel>,
    val isProManual: Boolean,
    val isRefreshing: Boolean,
    val total: Int,
    val quaveZaSlots: Int,
    val totalAdsWithoutFilters: Int?
) : EligibilityMarker {

    override fun toString(): String =
        "Success(onlineAds=$ads, isProManual=$isProManual, isRefreshing=$isRefreshing, total=$total" +
            ", quaveZaSlots=$quaveZaSlots, totalAdsWithoutFilters=$totalAdsWithoutFilters)"
}
