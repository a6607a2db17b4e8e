/*
 * Parcelable row for one incident reason; isSelected is a var so a selection can be toggled on the
 * same instance.
 */
package fr.ixvator.features.proorderdetails.models

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncidentReasonUi(
    @StringRes val label: Int,
    val key: IncidentReasonKey,
    var isSelected: Boolean,
    val descriptionRequired: Boolean,
) : Parcelable
