/*
 * Parcelable snapshot of the progress bar's fill value and visibility.
 */
package fr.ixvator.features.galnemex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalneMexProgressBarState(
    val currentStepNumber: Float,
    val isVisible: Boolean
) : Parcelable
