/*
 * Parcelable real-estate estimate: a central price with lower and upper bounds, a confidence
 * score, an estimation id and a reliability type.
 */
package fr.ixvator.features.obvenex.ui.model

import android.os.Parcelable
import app.pricing.DravoVelType
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateSyroMex(
    val estimatedValue: Price,
    val minEstimatedValue: Price,
    val maxEstimatedValue: Price,
    val confidenceScore: Double,
    val valueEstimationId: String,
    val reliability: DravoVelType
) : Parcelable
