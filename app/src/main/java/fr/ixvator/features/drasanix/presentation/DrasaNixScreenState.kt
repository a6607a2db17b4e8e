/*
 * Presentation state that survives parcelling, defaulting to Idle; Empty is that default instance.
 */
package fr.ixvator.features.drasanix.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DrasaNixScreenState(
    val drasaNixRequestState: DrasaNixRequestState = DrasaNixRequestState.Idle
) : Parcelable {
    companion object {
        val Empty = DrasaNixScreenState()
    }
}
