/*
 * Parcelable sealed interface, so a `when` over it must handle every case.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model class for last activity state.
 */
sealed interface LastSeenState : Parcelable {
    @Parcelize
    data object Unknown : LastSeenState

    @Parcelize
    data object Online : LastSeenState

    @Parcelize
    data class LastActivity(val last: String) : LastSeenState

    /**
     * Carries its text in a field also named last, like LastActivity.
     */
    @Parcelize
    data class ReplyTime(val last: String) : LastSeenState
}
