/*
 * Two-value Parcelable loading state; as data objects, None and PudoLoading each get a readable
 * toString and value equality.
 */
package fr.ixvator.dalbevia.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface LoadingState : Parcelable {
    @Parcelize
    data object None : LoadingState

    @Parcelize
    data object PudoLoading : LoadingState
}
