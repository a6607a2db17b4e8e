package fr.ixvator.features.adview.verticals.vehicle.b2cfinancing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds all the information needed for displaying a financing offer in the view. This offer
 * contains a [legalMentions] string, a list of [FinancingDuration] and the possible
 * processing fees. This financing offer could be displayed in two versions: light and normal.
 */
@Parcelize
data class FinancingInfo(
    /**
     * The reference legal mentions of this financing offer.
     */
    val legalMentions: String,
    /**
     * Possible duration values from which the user could choose.
     */
    val rates: List<FinancingDuration>,
    /**
     * Whether the offer is displayed in its light version.
     */
    val isLightVersion: Boolean,
    /**
     * Processing fees rate
     */
    val processingFeesRate: Float?,
) : Parcelable
