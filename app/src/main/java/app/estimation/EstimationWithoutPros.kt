/*
 * Holds an optional price range, optional property specs and a back-button resource id as an
 * EstimationCallback.
 */
package app.estimation

data class EstimationWithoutPros(
    val priceEstimationRange: PriceEstimationRange?,
    val propertySpecs: PropertySpecs?,
    val backButtonResId: Int
) : EstimationCallback
