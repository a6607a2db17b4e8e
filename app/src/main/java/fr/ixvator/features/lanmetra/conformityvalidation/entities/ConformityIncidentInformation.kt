/*
 * Parcelable set of a purchase id, its incident reasons and a seller name, and the key of the
 * selected reason.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConformityIncidentInformation(
    val purchaseId: String,
    val incidentReasons: List<IncidentReason>,
    val sellerName: String
) : Parcelable {

    /**
     * Returns the key of the first reason whose isSelected is true, or an empty string when none
     * is selected or the list is empty.
     */
    val selectedReasonKey: String
        get() = incidentReasons.find {
            it.isSelected
        }?.key ?: ""
}
