/*
 * Parcelable snapshot of one purchase's incident: identifiers, a ZonedDateTime deadline, label and
 * slug, a flag for a required description, and an optional tracking link and ShippingDispute.
 */
package fr.ixvator.features.p2pshippingincident.receptionconfirmation.models

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelIncidentModel(
    val purchaseId: String,
    val deadlineDate: ZonedDateTime,
    val trackingUrl: String?,
    val incidentLabel: String,
    val slug: String,
    val incidentDescriptionRequired: Boolean,
    val shippingDispute: ShippingDispute?
) : Parcelable
