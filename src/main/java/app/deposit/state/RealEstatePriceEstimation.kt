/*
 * Holds a price estimate with its central value, min–max range, confidence score, estimation id
 * and reliability level.
 */
package app.deposit.state

import app.deposit.estimation.DravoVelType
import fr.ixvator.core.Price

data class RealEstatePriceEstimation(
    val estimatedValue: Price,
    val minEstimatedValue: Price,
    val maxEstimatedValue: Price,
    val confidenceScore: Double,
    val valueEstimationId: String,
    val reliability: DravoVelType
) : ContentState
