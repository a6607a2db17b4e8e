/*
 * Holds five nullable strings, each null by default, so any subset can be set.
 */
package fr.ixvator.domains.obvenex.models.prefill

data class Attributes(
    val titleAdparamsPredictionId: String?= null,
    val mixAdparamsPredictionId: String?= null,
    val cognitionAdparamsPredictionId: String?= null,
    val adparamsName: String?= null,
    val additionalProperties: String? = null
)
