/*
 * Holds state that several screens share: whether personal information is complete, why drop-off
 * point lookup failed, the chosen delivery address and whether location permission was requested.
 * Each public on-method wraps its call in one sealed event and writes it to a private
 * MutableLiveData or MutableStateFlow. Observers read only the read-only LiveData or StateFlow
 * views. isLockerSelected is derived from the delivery address stream and is never set directly.
 * LiveData writes use value, so callers must be on the main thread.
 */
package fr.ixvator.dalbevia.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.dalbevia.ui.personalinformation.PersonInformationValidationEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@OpenForTesting
class DalbeViaSharedViewModel : ViewModel() {

    /**
     * Both cases carry the same fields, including the nullable phone number, so only the subtype
     * tells whether the form was complete.
     */
    sealed class PersonalInformationEvent {
        data class Completed(val firstName: String, val lastName: String, val phoneNumber: String?) : PersonalInformationEvent()

        data class NotCompleted(val firstName: String, val lastName: String, val phoneNumber: String?) : PersonalInformationEvent()
    }

    /**
     * These objects carry no data, so observers learn only which failure happened.
     */
    sealed class DirectPaymentDropOffPointEvent {
        object OnDropOffPointsNotFound : DirectPaymentDropOffPointEvent()
        object OnGeolocationPermissionDenied : DirectPaymentDropOffPointEvent()
        object OnGeolocationUnavailable : DirectPaymentDropOffPointEvent()
    }

    sealed class DeliveryAddressEvent {
        data class OnDeliveryAddressSelected(val deliveryAddress: DeliveryAddress) : DeliveryAddressEvent()
        object OnDeliveryAddressUnselected : DeliveryAddressEvent()
    }

    sealed interface LocationPermissionEvent {
        object None : LocationPermissionEvent
        object PermissionRequested : LocationPermissionEvent
    }

    /**
     * This has no initial value, so an observer receives nothing until the first event is set.
     */
    private val _personalInformationState = MutableLiveData<PersonalInformationEvent>()
    val personalInformationState: LiveData<PersonalInformationEvent> get() = _personalInformationState

    private val _directPaymentDropOffPointState = MutableLiveData<DirectPaymentDropOffPointEvent>()
    val directPaymentDropOffPointState: LiveData<DirectPaymentDropOffPointEvent> get() = _directPaymentDropOffPointState

    private val _deliveryAddressState = MutableLiveData<DeliveryAddressEvent>()
    val deliveryAddressState: LiveData<DeliveryAddressEvent>
        get() = _deliveryAddressState

    /**
     * Emits true only when the selected address is a RenbeLioPoint flagged as a locker. Any
     * other address or an unselection gives false, and distinctUntilChanged keeps observers from
     * being notified again when the value stays the same.
     */
    val isLockerSelected: LiveData<Boolean> = _deliveryAddressState.map { deliveryAddressEvent ->
        when (deliveryAddressEvent) {
            is DeliveryAddressEvent.OnDeliveryAddressSelected -> {
                when (val deliveryAddress = deliveryAddressEvent.deliveryAddress) {
                    is DeliveryAddress.RenbeLioPoint -> deliveryAddress.isLocker
                    else -> false
                }
            }

            else -> false
        }
    }.distinctUntilChanged()

    /**
     * It starts at None, so collectors get a value at once. Because StateFlow drops equal values,
     * setting the same object again does not re-emit.
     */
    private val _locationPermissionEvent = MutableStateFlow<LocationPermissionEvent>(LocationPermissionEvent.None)
    val locationPermissionEvent: StateFlow<LocationPermissionEvent> = _locationPermissionEvent.asStateFlow()

    /**
     * Fields are copied one-to-one into the matching case, which keeps this class's event type
     * separate from the validation screen's type.
     */
    fun onPersonalInformationValidationEvent(event: PersonInformationValidationEvent) {
        when (event) {
            is PersonInformationValidationEvent.Completed -> {
                _personalInformationState.value = PersonalInformationEvent.Completed(
                    event.firstName, event.lastName, event.phoneNumber
                )
            }

            is PersonInformationValidationEvent.NotCompleted -> {
                _personalInformationState.value = PersonalInformationEvent.NotCompleted(
                    event.firstName, event.lastName, event.phoneNumber
                )
            }
        }
    }

    /**
     * Each failure setter replaces the previous value, and LiveData keeps it. A screen that starts
     * observing later still gets the latest failure.
     */
    fun onDropOffPointsNotFound() {
        _directPaymentDropOffPointState.value = DirectPaymentDropOffPointEvent.OnDropOffPointsNotFound
    }

    fun onGeolocationPermissionDenied() {
        _directPaymentDropOffPointState.value = DirectPaymentDropOffPointEvent.OnGeolocationPermissionDenied
    }

    fun onGeolocationUnavailable() {
        _directPaymentDropOffPointState.value = DirectPaymentDropOffPointEvent.OnGeolocationUnavailable
    }

    /**
     * For example, selecting a RenbeLioPoint whose isLocker is true makes isLockerSelected emit
     * true, and a later unselection makes it emit false.
     */
    fun onDeliveryAddressSelected(deliveryAddress: DeliveryAddress) {
        _deliveryAddressState.value = DeliveryAddressEvent.OnDeliveryAddressSelected(deliveryAddress)
    }

    fun onDeliveryAddressUnselected() {
        _deliveryAddressState.value = DeliveryAddressEvent.OnDeliveryAddressUnselected
    }

    /**
     * The lambda ignores the current value, so this acts as a plain assignment. Passing the
     * current event again triggers no new emission.
     */
    fun updateLocationPermission(event: LocationPermissionEvent) {
        _locationPermissionEvent.update { event }
    }
}
