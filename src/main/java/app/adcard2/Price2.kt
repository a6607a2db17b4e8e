/*
 * A UiPriceModel plus optional per-square-meter price text, as a LayoutItem.
 */
package app.adcard2

import fr.ixvator.libraries.adcardfactory.price.UiPriceModel

internal data class Price2(
    val price: UiPriceModel,
    val pricePerSquareMeter: String?,
) : LayoutItem
