/*
 * Immutable snapshot of what the title and price composables read: subject, criteria, price,
 * badges and status flags. As a data class, equal field values make equal states.
 */
package adview.titleprice.ui

import fr.ixvator.core.Price
import eltavan.AdPriceUiCompose

data class EltaVanState(
    val subject: String?,
    val topCriteria: List<*>,
    val priceUi: AdPriceUiCompose?,
    val badge: AccountType2,
    val showBadgeRow: Boolean,
    val adPrice: Price?,
    val adCategory: String,
    val shouldDisplaySoldItem: Boolean,
    val shouldDisplayOutOfStock: Boolean,
    val adBadgeRefurbished: AccountType2,
    val hasVariantsDisplayed: Boolean,
    val isCompanyAd: Boolean,
    val location: String?
)
