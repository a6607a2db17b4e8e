/*
 * Holds the parcelable state of the connected devices screen: a loading flag, a pending one-shot
 * event and the devices to list. INITIAL starts idle, with no event and an empty list.
 */
package fr.ixvator.features.accountconnecteddevices

import android.os.Parcelable
import fr.ixvator.usecases.cymetro.model.ActiveDevice
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize

/**
 * UI state for the Connected Devices screen.
 */
@Parcelize
data class ConnectedDevicesState(
    val isLoading: Boolean,
    val event: Event,
    val devices: ImmutableList<ActiveDevice>
) : Parcelable {

    /**
     * An outcome to show once, such as through a snackbar; None means nothing is pending. Each
     * case is a singleton object, so two events of the same kind are equal.
     */
    sealed interface Event : Parcelable {
        @Parcelize
        object None : Event

        @Parcelize
        object DeviceDisconnected : Event

        @Parcelize
        object NetworkError : Event

        @Parcelize
        object TechnicalError : Event
    }

    /**
     * INITIAL is one shared instance, and its fields are read-only.
     */
    companion object {
        /**
         * The initial state of the Connected Devices.
         */
        val INITIAL = ConnectedDevicesState(
            isLoading = false,
            event = Event.None,
            devices = persistentListOf()
        )
    }
}
