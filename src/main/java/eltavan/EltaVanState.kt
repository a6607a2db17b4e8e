/*
 * Immutable snapshot of an ad's title, price, date and options.
 */
package eltavan

internal data class EltaVanState(
    val subject: String?,
    val topCriteria: List<Any>,
    val priceUi: AdPriceUiCompose?,
    val date: String?,
    val premiumOptions: AdPremiumOptions,
    val isCompanyAd: Boolean
)
