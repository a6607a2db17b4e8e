/*
 * Holds the 8dp gap between the price field and the free-delivery switch, and the 48dp start
 * indent for that form.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ShippingProDeliveryPriceFormUIConstants {
    val SHIPPING_PRO_CUSTOM_DELIVERY_ITEM_SPACING = 8.dp
    val SHIPPING_PRO_CUSTOM_DELIVERY_PRICE_MODIFIER =
        Modifier.padding(start = 48.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
}
