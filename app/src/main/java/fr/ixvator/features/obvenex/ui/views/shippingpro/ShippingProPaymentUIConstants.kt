/*
 * Holds fixed dp sizes for toggle padding, a 1dp border stroke and a 16dp arrow icon.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import androidx.compose.ui.unit.dp

internal object ShippingProPaymentUIConstants {
    val SHIPPING_PRO_TOGGLE_WEIGHT_PADDING = 16.dp
    val SHIPPING_PRO_TOGGLE_WEIGHT_DEFAULT_PADDING = 8.dp
    val SHIPPING_PRO_TOGGLE_WEIGHT_BORDER_STROKE = 1.dp
    val SECURE_PAYMENT_TOGGLE_ARROW_ICON_SIZE = 16.dp
}
