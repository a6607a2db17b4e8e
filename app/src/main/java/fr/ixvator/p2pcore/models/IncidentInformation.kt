/*
 * Pairs a purchase id with its incident reasons in one Parcelable value.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncidentInformation(
    val purchaseId: String,
    val incidentReasons: List<IncidentReasonUi>
) : Parcelable
