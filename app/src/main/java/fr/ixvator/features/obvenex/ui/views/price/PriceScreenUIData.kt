/*
 * Price screen display values; defaults hide know-more, zero rate, no category.
 */
package fr.ixvator.features.obvenex.ui.views.price

data class PriceScreenUIData(
    val showKnowMore: Boolean = false,
    val rate: Double = .0,
    val category: String? = null
)
