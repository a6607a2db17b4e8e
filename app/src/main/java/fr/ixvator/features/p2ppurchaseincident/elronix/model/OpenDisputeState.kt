/*
 * Three Parcelable states for opening a dispute: already opened, openable now, or openable only
 * after a given date and time.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface OpenDisputeState: Parcelable {
    @Parcelize
    object Opened: OpenDisputeState

    @Parcelize
    data class OpenableAfter(val date: String, val time: String): OpenDisputeState

    @Parcelize
    object Openable: OpenDisputeState
}
