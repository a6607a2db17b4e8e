/*
 * Parcelable events from trusting a device: a success, a network or technical error, or None for
 * no event.
 */
package fr.ixvator.features.login.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface TrustDeviceEvent : Parcelable {
    @Parcelize data object None : TrustDeviceEvent
    @Parcelize data object DeviceTrusted : TrustDeviceEvent
    @Parcelize data object NetworkError : TrustDeviceEvent
    @Parcelize data object TechnicalError : TrustDeviceEvent
}
