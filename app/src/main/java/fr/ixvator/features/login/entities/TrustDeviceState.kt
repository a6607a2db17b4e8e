/*
 * Parcelable state for trusting a device, holding a loading flag and the latest TrustDeviceEvent.
 */
package fr.ixvator.features.login.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrustDeviceState(
    val isLoading: Boolean,
    val event: TrustDeviceEvent,
) : Parcelable {
    companion object {
        /**
         * Starts idle with no event.
         */
        val defaultState = TrustDeviceState(false, TrustDeviceEvent.None)
    }
}
