/*
 * Holds one incident reason's label, key, selection state and description flag as a Parcelable
 * value.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncidentReasonUi(
    val label: String,
    val key: String,
    val isSelected: Boolean,
    val descriptionRequired: Boolean,
) : Parcelable
