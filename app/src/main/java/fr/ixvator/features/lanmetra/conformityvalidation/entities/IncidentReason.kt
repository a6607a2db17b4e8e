/*
 * Parcelable entry for one selectable incident reason, with its label, key, selection state, and
 * flags for a description, a photo tip and a photo upload.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncidentReason(
    val label: String,
    val key: String,
    val descriptionRequired: Boolean,
    val isSelected: Boolean,
    val displayPhotoTip: Boolean,
    val photoUploadRequired: Boolean
) : Parcelable
