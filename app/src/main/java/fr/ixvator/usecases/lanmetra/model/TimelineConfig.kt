/*
 * Parcelable timeline settings passed between Android components, with an optional current step
 * index.
 */
package fr.ixvator.usecases.lanmetra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimelineConfig(
    val stepCount: Int,
    val currentStepIndex: Int?,
    val colorStatus: String
) : Parcelable
