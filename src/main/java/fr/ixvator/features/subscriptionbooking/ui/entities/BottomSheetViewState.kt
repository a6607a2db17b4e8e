/*
 * Parcelable state of a selection bottom sheet. Only titleText is required. The entries start
 * empty, currentSelection starts at 0, the type starts as InitialAdVolume, and helpUrl is
 * optional.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities

import advolume.AdVolumeType
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetViewState(
    val entries: List<BottomSheetEntry> = emptyList(),
    val currentSelection: Int = 0,
    val type: AdVolumeType = AdVolumeType.InitialAdVolume,
    @field:StringRes @get:StringRes @param:StringRes
    val titleText: Int,
    val helpUrl: Int? = null,
) : Parcelable
