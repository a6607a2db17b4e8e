/*
 * Three parcelable singleton states, Empty, SearchFromHere and SearchFromAddress; because the
 * interface is sealed, a when over them needs no else branch.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface LoadingState : Parcelable {
    @Parcelize
    data object Empty : LoadingState

    @Parcelize
    data object SearchFromHere : LoadingState

    @Parcelize
    data object SearchFromAddress : LoadingState
}
