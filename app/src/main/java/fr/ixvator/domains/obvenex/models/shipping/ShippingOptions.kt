/*
 * Holds nullable predictions and a selected weight beside non-null lists of weight choices,
 * delivery options and providers.
 */
package fr.ixvator.domains.obvenex.models.shipping

data class ShippingOptions(
    val predictionId: String?,
    val sizePrediction: PackageSize?,
    val weightPrediction: Weight?,
    val selectedWeight: Weight?,
    val weightRange: List<Weight>,
    val deliveryOptions: List<DeliveryOption>,
    val shippingProviders: List<ShippingProviders>
)
