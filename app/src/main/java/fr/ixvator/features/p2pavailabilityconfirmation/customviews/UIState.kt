/*
 * Models a screen's lifecycle as one of four parcelable states; only Success carries data, and
 * that data must itself be Parcelable.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.customviews

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface UIState<out T> : Parcelable {

    @Parcelize
    class None<out T> : UIState<T>

    @Parcelize
    class Loading<out T> : UIState<T>

    @Parcelize
    class Success<out T : Parcelable>(
        val data: T,
    ) : UIState<T>

    @Parcelize
    class Failure<out T> : UIState<T>
}
