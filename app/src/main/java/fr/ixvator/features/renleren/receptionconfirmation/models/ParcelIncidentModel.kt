/*
 * Holds one parcel incident's purchase, deadline, optional tracking link, label, slug and
 * description requirement as an immutable Parcelable value.
 */
package fr.ixvator.features.renleren.receptionconfirmation.models

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * Marks instances as unchanging for Compose, so an equal instance can skip recomposition.
 */
@Immutable
@Parcelize
internal data class ParcelIncidentModel(
    val purchaseId: String,
    val deadlineDate: ZonedDateTime,
    val trackingUrl: String?,
    val incidentLabel: String,
    val slug: String,
    val incidentDescriptionRequired: Boolean
) : Parcelable
