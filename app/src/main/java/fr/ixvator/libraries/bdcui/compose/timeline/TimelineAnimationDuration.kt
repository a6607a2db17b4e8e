/*
 * Parcelable sealed choice between a default duration and a custom one in milliseconds.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface TimelineAnimationDuration : Parcelable {

    @Parcelize
    object Default : TimelineAnimationDuration

    @Parcelize
    data class Custom(val durationMillis: Int) : TimelineAnimationDuration
}
