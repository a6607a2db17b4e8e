package fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.part

/**
 *  Used as a shipping cost by default for delivery services.
 */
internal const val DEFAULT_CUSTOM_DELIVERY_SHIPPING_PRICE = 0
