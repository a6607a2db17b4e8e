/*
 * Decides where to go after a successful reservation. If the saved state holds an agreement,
 * confirming asks the host to open the conversation with that agreement's seller; otherwise it
 * asks the host to close. Results leave only as events on navigationEvents, which the host must
 * observe.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.property
import fr.ixvator.core.p2pvehicle.Agreement
import javax.inject.Inject

@HiltViewModel
class VehicleReservationSuccessViewModel @Inject constructor(
    handle: SavedStateHandle
) : ViewModel() {

    private val agreement: Agreement? by handle.property("extra:agreement")

    private val _navigationEvents = SingleLiveEvent<VehicleReservationSuccessEvent>()
    val navigationEvents: LiveData<VehicleReservationSuccessEvent> get() = _navigationEvents

    fun onConfirmClick() {
        // Copied into a local so the null check can smart cast, which a delegated property does
        // not allow.
        val agreement = agreement
        when {
            // The agreement's listId is passed as the event's adId.
            agreement != null -> _navigationEvents.value =
                VehicleReservationSuccessEvent.ShowConversation(agreement.listId, agreement.sellerId)
            else -> _navigationEvents.value = VehicleReservationSuccessEvent.Close
        }
    }

    sealed interface VehicleReservationSuccessEvent {

        object Close : VehicleReservationSuccessEvent

        data class ShowConversation(
            val adId: String,
            val sellerId: String
        ) : VehicleReservationSuccessEvent
    }
}
