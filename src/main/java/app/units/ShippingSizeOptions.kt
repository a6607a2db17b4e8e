/*
 * Bundles the weight range, delivery options and provider names for one size.
 */
package app.units

internal data class ShippingSizeOptions(
    val weightRange: List<Weight>,
    val deliveryOptions: List<ShippingOption>,
    val shippingProviders: List<String>
)
