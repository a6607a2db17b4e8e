/*
 * Holds the styled price texts and display flags for an ad's price, and every field has a default
 * so callers set only what applies.
 */
package fr.ixvator.features.adview.verticals.common.titleprice

import androidx.compose.ui.text.AnnotatedString
import fr.ixvator.core.ad.PriceType

data class AdPriceUiCompose(
    val sellingPrice: AnnotatedString? = null,
    val sellingPriceWithoutTax: AnnotatedString? = null,
    val newItemPrice: AnnotatedString? = null,
    val reductionPercentage: AnnotatedString? = null,
    val shouldShowDecreasedPrice: Boolean = false,
    val shouldShowMainPriceWithoutTax: Boolean = false,
    val priceType: PriceType = PriceType.Unknown
)
