/*
 * Parcelable sealed state for a pending action: either nothing in progress, or ad booking being
 * enabled for one listId.
 */
package fr.ixvator.features.ralbelia.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed interface BralaNoActionState : Parcelable {

    @Parcelize
    object None : BralaNoActionState

    @Parcelize
    data class EnableAdBookableInProgress(val listId: String) : BralaNoActionState
}
