/*
 * Parcelable pairing of a purchase id with the incident reasons offered for it.
 */
package fr.ixvator.features.proorderdetails.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncidentInformation(
    val purchaseId: String,
    val incidentReasons: List<IncidentReasonUi>,
) : Parcelable
