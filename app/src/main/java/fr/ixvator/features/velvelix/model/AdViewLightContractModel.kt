/*
 * Immutable pair of an ad id and its addedToBundle flag.
 */
package fr.ixvator.features.velvelix.model

data class AdViewLightContractModel(
    val adId: String,
    val addedToBundle: Boolean,
)
