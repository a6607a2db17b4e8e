/*
 * Groups shipping data: nullable prediction id, predicted size and weight and chosen weight, plus
 * weight range, delivery options and providers, both overall and per small, medium and large size.
 */
package app.units

internal data class ShippingOptions(
    val predictionId: String?,
    val sizePrediction: ObjectSize?,
    val weightPrediction: Weight?,
    val selectedWeight: Weight?,
    val weightRange: List<Weight>,
    val deliveryOptions: List<ShippingOption>,
    val shippingProviders: List<String>,
    val shippingSizeSmall: ShippingSizeOptions,
    val shippingSizeMedium: ShippingSizeOptions,
    val shippingSizeLarge: ShippingSizeOptions
)
