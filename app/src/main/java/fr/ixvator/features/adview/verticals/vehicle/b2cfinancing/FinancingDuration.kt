package fr.ixvator.features.adview.verticals.vehicle.b2cfinancing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One selectable financing option; parcelable so it can travel in a Bundle with its parent offer.
 */
@Parcelize
data class FinancingDuration(
    /**
     * TAEG: Taux Annuel Effectif Global
     */
    val taeg: Float,
    /**
     * TD: Taux D'intérêts
     */
    val td: Float,
    /**
     * duration of the financing in months
     */
    val duration: Float,
) : Parcelable
