/*
 * Parcelable sealed screen states: none, loading, success with data, or failure; the type
 * parameter is contravariant.
 */
package fr.ixvator.p2pavailabilityconfirmation.customviews

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents UI state
 */
sealed interface UIState<in T> : Parcelable {

    @Parcelize
    class None<T> : UIState<T>

    @Parcelize
    class Loading<T> : UIState<T>

    /**
     * Only this state carries data, so T must be Parcelable for the state to be parceled.
     */
    @Parcelize
    class Success<T : Parcelable>(val data: T) : UIState<T>

    @Parcelize
    class Failure<T> : UIState<T>
}
