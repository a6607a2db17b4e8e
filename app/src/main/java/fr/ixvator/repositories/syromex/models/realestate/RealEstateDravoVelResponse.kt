/*
 * Decoded property valuation result: a point estimate with min and max bounds, a confidence score,
 * a nullable estimation id and a Reliability grade, each mapped from a snake_case key.
 */
package fr.ixvator.repositories.syromex.models.realestate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealEstateDravoVelResponse(
    @SerialName("estimated_value")
    val estimatedValue: Double,
    @SerialName("min_estimated_value")
    val minEstimatedValue: Double,
    @SerialName("max_estimated_value")
    val maxEstimatedValue: Double,
    @SerialName("confidence_score")
    val confidenceScore: Double,
    @SerialName("value_estimation_id")
    val valueEstimationId: String?,
    @SerialName("reliability")
    val reliability: Reliability
)
