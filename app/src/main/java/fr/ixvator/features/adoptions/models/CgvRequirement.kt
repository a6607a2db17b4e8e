/*
 * Parcelable checkbox state: its caption, whether checking is required, and whether it is
 * currently checked; Parcelize generates the parcel code.
 */
package fr.ixvator.features.adoptions.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.common.android.TextResource
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class CgvRequirement(
    val cgvCaptionText: TextResource,
    val isCgvCheckRequired: Boolean,
    val isCgvChecked: Boolean
): Parcelable
