/*
 * Holds the purchase, deadline, tracking link and incident reason for a parcel not received, as a
 * Parcelable value for Android bundles.
 */
package fr.ixvator.features.renleren.notreceived

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ParcelNotReceivedIncidentModel(
    val purchaseId: Int,
    val deadlineDate: ZonedDateTime,
    val trackingUrl: String,
    val incidentLabel: String,
    val incidentId: String,
    val incidentDescriptionRequired: Boolean
) : Parcelable
