/*
 * A Hilt view model keeps a sender's shipping address form, its completeness, a picking date
 * lookup and the drop-off option in a SavedStateHandle, so all of it can be restored with the
 * handle. Each text edit writes a fresh field into a working form and recomputes completeness: a
 * complete form starts a picking date load with the current address, and an incomplete one cancels
 * any load. The validate calls swap a field for the use case's checked version and only then
 * publish the form under a second key that the UI observes. onInit must run before the other
 * calls, because the form and drop-off getters throw until their keys are set.
 */
package fr.ixvator.p2pavailabilityconfirmation.senderform

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.p2pavailabilityconfirmation.mappers.toFormattedPickingDate
import fr.ixvator.p2pavailabilityconfirmation.mappers.toSenderShippingInformation
import fr.ixvator.p2pavailabilityconfirmation.models.OblaRexShippingForm
import fr.ixvator.p2pavailabilityconfirmation.models.ColissimoDropOffExtraOptions
import fr.ixvator.p2pavailabilityconfirmation.models.FieldInputState
import fr.ixvator.p2pavailabilityconfirmation.models.FormattedPickingDate
import fr.ixvator.p2pavailabilityconfirmation.usecases.P2POblaRexUseCase
import fr.ixvator.usecases.getavailablepickingdates.GetAvailablePickingDatesUseCase
import fr.ixvator.usecases.getavailablepickingdates.PickingDate
import fr.ixvator.usecases.renleren.SetSenderShippingInformationUseCase
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.parcelize.Parcelize

@HiltViewModel
internal class P2POblaRexSenderFormViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getAvailablePickingDatesUseCase: GetAvailablePickingDatesUseCase,
    private val p2pOblaRexUseCase: P2POblaRexUseCase,
    private val setSenderShippingInformationUseCase: SetSenderShippingInformationUseCase,
) : ViewModel() {
    /**
     * Read from the handle on every access, and throws if "shipping_type" is not already stored
     * there.
     */
    private val shippingType: String
        get() = requireNotNull(savedStateHandle["shipping_type"])

    private val parcelId: String
        get() = requireNotNull(savedStateHandle["parcel_id"])

    /**
     * Working copy of the form, rewritten on every keystroke. The UI does not observe this key; it
     * sees the form through shippingFormState.
     */
    private val shippingForm: OblaRexShippingForm
        get() = requireNotNull(savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM])

    private val currentColissimoDropOffExtraOptions: ColissimoDropOffExtraOptions
        get() = requireNotNull(savedStateHandle[SAVED_STATE_COLISSIMO_DROPOFF_EXTRA_OPTION])

    /**
     * Null until a picking date load succeeds. It is not cleared when the form later becomes
     * incomplete.
     */
    private val currentPickingDate: PickingDate?
        get() = savedStateHandle[SAVED_STATE_PICKING_DATE]

    /**
     * Holds the latest load so the next edit can cancel it before starting another.
     */
    private var pickingDateJob: Job? = null

    private val _shippingSlipEvent = SingleLiveEvent<ColissimoShippingSlipEvent>()
    val shippingSlipEvent: LiveData<ColissimoShippingSlipEvent> = _shippingSlipEvent

    /**
     * Follows only the published form key, which is written in onInit and the validate calls, so
     * plain typing does not push a new form to observers.
     */
    val shippingFormState: LiveData<OblaRexShippingForm>
        get() = savedStateHandle.getLiveData(SAVED_STATE_COLISSIMO_SHIPPING_FORM_STATE)

    /**
     * Has no value until the first edit, because onInit never writes this key.
     */
    val shippingFormValidationEvents: LiveData<ShippingFormValidationState>
        get() = savedStateHandle.getLiveData(SAVED_STATE_COLISSIMO_SHIPPING_FORM_VALIDATION)

    val pickingDateState: LiveData<PickingDateState>
        get() = savedStateHandle.getLiveData(SAVED_STATE_PICKING_DATE_STATE)

    val colissimoDropOffLetterBoxOptionState: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(SAVED_STATE_COLISSIMO_DROPOFF_LETTER_BOX_OPTION)

    /**
     * Make sure the DropOff option is default to PostOffice.
     * Init pre-filled shipping form with empty fields.
     * Init shipping form state with initial shipping form.
     * Configure pre-condition to display DropOff letter box option.
     */
    fun onInit() {
        // Written unconditionally, so calling onInit again replaces any restored drop-off choice,
        // form and validation display with fresh defaults.
        savedStateHandle[SAVED_STATE_COLISSIMO_DROPOFF_EXTRA_OPTION] = ColissimoDropOffExtraOptions(
            providerStore = "provider_store",
            officeHours = null,
            cutOffTime = null,
        )

        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM] = OblaRexShippingForm(
            firstName = FieldInputState(),
            lastName = FieldInputState(),
            address = FieldInputState(),
            addressComplement = FieldInputState(),
            zipCode = FieldInputState(),
            city = FieldInputState(),
            phoneNumber = FieldInputState(),
        )
        // Publishes the empty form so observers start from blank fields.
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM_STATE] = shippingForm
        // Letter box availability is computed once from the shipping type and is not recomputed
        // later.
        savedStateHandle[SAVED_STATE_COLISSIMO_DROPOFF_LETTER_BOX_OPTION] = p2pOblaRexUseCase.canUseColissimoDropOffLetterBoxOption(shippingType)
    }

    fun onFirstNameChanged(firstName: String) {
        // The field is rebuilt from the value alone, so any result from an earlier
        // validateFirstName is replaced by the constructor's defaults until the field is checked
        // again.
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM] = shippingForm.copy(firstName = FieldInputState(value = firstName))
        checkIfFormCompleted()
    }

    fun validateFirstName() {
        // Both reads of shippingForm happen before the write, so the checked field and the rest of
        // the form come from the same snapshot.
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM] = shippingForm.copy(firstName = p2pOblaRexUseCase.checkIfFieldIsValid(shippingForm.firstName))
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM_STATE] = shippingForm
    }

    fun onLastNameChanged(lastName: String) {
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM] = shippingForm.copy(lastName = FieldInputState(value = lastName))
        checkIfFormCompleted()
    }

    fun validateLastName() {
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM] = shippingForm.copy(lastName = p2pOblaRexUseCase.checkIfFieldIsValid(shippingForm.lastName))
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM_STATE] = shippingForm
    }

    fun onAddressChanged(address: String) {
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM] = shippingForm.copy(address = FieldInputState(value = address))
        checkIfFormCompleted()
    }

    fun validateAddress() {
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM] = shippingForm.copy(address = p2pOblaRexUseCase.checkIfFieldIsValid(shippingForm.address))
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM_STATE] = shippingForm
    }

    /**
     * Address complement has no validate call, yet it is sent as the street number in the picking
     * date lookup.
     */
    fun onAddressComplementChanged(addressComplement: String) {
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM] =
            shippingForm.copy(addressComplement = FieldInputState(value = addressComplement))
        checkIfFormCompleted()
    }

    fun onZipCodeChanged(zipCode: String) {
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM] = shippingForm.copy(zipCode = FieldInputState(value = zipCode))
        checkIfFormCompleted()
    }

    fun validateZipCode() {
        // Zip code goes through its own check instead of the generic field check.
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM] = shippingForm.copy(zipCode = p2pOblaRexUseCase.checkIfFieldZipCodeIsValid(shippingForm.zipCode))
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM_STATE] = shippingForm
    }

    fun onCityChanged(city: String) {
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM] = shippingForm.copy(city = FieldInputState(value = city))
        checkIfFormCompleted()
    }

    fun validateCity() {
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM] = shippingForm.copy(city = p2pOblaRexUseCase.checkIfFieldIsValid(shippingForm.city))
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM_STATE] = shippingForm
    }

    /**
     * Phone number has no validate call, so its field is only checked through isFormCompleted.
     */
    fun onPhoneNumberChanged(phoneNumber: String) {
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM] = shippingForm.copy(phoneNumber = FieldInputState(value = phoneNumber))
        checkIfFormCompleted()
    }

    @VisibleForTesting
    private fun checkIfFormCompleted() {
        // Completeness is decided on the working form as it stands after the edit that triggered
        // this call.
        val validationState = if (p2pOblaRexUseCase.isFormCompleted(shippingForm)) {
            ShippingFormValidationState.FormCompleted
        } else {
            ShippingFormValidationState.FormNotCompleted
        }
        savedStateHandle[SAVED_STATE_COLISSIMO_SHIPPING_FORM_VALIDATION] = validationState

        // Any edit that leaves the form incomplete stops a running load and resets the picking
        // date state to Default, but the stored picking date itself is kept.
        when (validationState) {
            is ShippingFormValidationState.FormCompleted -> {
                // Example: if the other fields are complete and the city is typed one letter at a
                // time, each letter cancels the previous load and starts a new one, so only the
                // lookup for the full city name can finish.
                pickingDateJob?.cancel()
                pickingDateJob = loadPickingDate()
            }
            else -> {
                pickingDateJob?.cancel()
                savedStateHandle[SAVED_STATE_PICKING_DATE_STATE] = PickingDateState.Default
            }
        }
    }

    fun generateShippingSlip() {
        // Reads the last stored validation. Before any edit the key is empty, so nothing is sent
        // and no event is posted.
        if (savedStateHandle.get<ShippingFormValidationState>(SAVED_STATE_COLISSIMO_SHIPPING_FORM_VALIDATION) is ShippingFormValidationState.FormCompleted) {
            viewModelScope.launch {
                setSenderShippingInformationUseCase(
                    parcelId = parcelId,
                    shippingType = shippingType,
                    shippingInformation = shippingForm.toSenderShippingInformation(currentColissimoDropOffExtraOptions),
                ).doIfSuccess {
                    // Observers get Success or Fail through shippingSlipEvent. No event is posted
                    // when the guard above fails.
                    _shippingSlipEvent.postValue(ColissimoShippingSlipEvent.Success)
                }.doIfFailure {
                    _shippingSlipEvent.postValue(ColissimoShippingSlipEvent.Fail)
                }
            }
        }
    }

    /**
     * Each completed-form edit cancels the previous load before launching another one, so only
     * the latest load sets the picking date and its state.
     */
    private fun loadPickingDate() = viewModelScope.launch {
        savedStateHandle[SAVED_STATE_PICKING_DATE_STATE] = PickingDateState.Loading

        try {
            // The shipping type is fixed to "colissimo" here rather than read from the handle. The
            // address fields are read when the load runs, not when it was requested.
            val pickingDate = getAvailablePickingDatesUseCase(
                shippingType = "colissimo",
                streetName = shippingForm.address.value,
                streetNumber = shippingForm.addressComplement.value,
                zipCode = shippingForm.zipCode.value,
                city = shippingForm.city.value,
            ).await()
            // The raw date is kept for onColissimoDropOffChangeToLetterBox, which needs its day
            // and maxDropOffTime.
            savedStateHandle[SAVED_STATE_PICKING_DATE] = pickingDate

            savedStateHandle[SAVED_STATE_PICKING_DATE_STATE] = PickingDateState.Success(pickingDate.toFormattedPickingDate())
        } catch (exception: CancellationException) {
            // Rethrown so that a load cancelled by a newer edit does not reach the generic catch
            // and write Error over the newer load's state.
            throw exception
        } catch (exception: Exception) {
            // Any other failure only sets the Error state. A date stored by an earlier successful
            // load is kept.
            savedStateHandle[SAVED_STATE_PICKING_DATE_STATE] = PickingDateState.Error
        }
    }

    /**
     * Copies the last loaded date at the moment of the switch. If no load has succeeded yet, both
     * fields become null, and a later load does not update them unless this is called again.
     */
    fun onColissimoDropOffChangeToLetterBox() {
        savedStateHandle[SAVED_STATE_COLISSIMO_DROPOFF_EXTRA_OPTION] = currentColissimoDropOffExtraOptions.copy(
            providerStore = "sender_mailbox",
            officeHours = currentPickingDate?.day,
            cutOffTime = currentPickingDate?.maxDropOffTime,
        )
    }

    /**
     * Clears office hours and cutOffTime, so no value set by an earlier letter box switch
     * stays in place.
     */
    fun onColissimoDropOffChangeToPostOffice() {
        savedStateHandle[SAVED_STATE_COLISSIMO_DROPOFF_EXTRA_OPTION] = currentColissimoDropOffExtraOptions.copy(
            providerStore = "provider_store",
            officeHours = null,
            cutOffTime = null,
        )
    }

    /**
     * Parcelable so the states can be stored in the SavedStateHandle.
     */
    sealed class ShippingFormValidationState : Parcelable {
        @Parcelize
        object FormCompleted : ShippingFormValidationState()
        @Parcelize
        object FormNotCompleted : ShippingFormValidationState()
    }

    /**
     * Not Parcelable, because it is only posted through the event LiveData and never stored in the
     * handle.
     */
    sealed class ColissimoShippingSlipEvent {
        object Success : ColissimoShippingSlipEvent()
        object Fail : ColissimoShippingSlipEvent()
    }

    /**
     * Default is written whenever the form becomes incomplete, and Success carries the formatted
     * date that the UI shows.
     */
    sealed class PickingDateState : Parcelable {
        @Parcelize
        data class Success(
            val formattedPickingDate: FormattedPickingDate,
        ) : PickingDateState()
        @Parcelize
        object Loading : PickingDateState()
        @Parcelize
        object Error : PickingDateState()
        @Parcelize
        object Default : PickingDateState()
    }

    /**
     * Keys into the SavedStateHandle. The drop-off option and picking date keys are internal so
     * tests can read and seed them.
     */
    companion object {
        private const val SAVED_STATE_COLISSIMO_SHIPPING_FORM = "saved_state:shipping_form"
        private const val SAVED_STATE_COLISSIMO_SHIPPING_FORM_STATE = "saved_state:shipping_form_state"
        private const val SAVED_STATE_COLISSIMO_SHIPPING_FORM_VALIDATION = "saved_state:shipping_form_validation"
        private const val SAVED_STATE_COLISSIMO_DROPOFF_LETTER_BOX_OPTION = "saved_state:colissimo_dropoff_letter_box_option"

        @VisibleForTesting
        internal val SAVED_STATE_COLISSIMO_DROPOFF_EXTRA_OPTION = "saved_state:colissimo_dropoff_extra_option"

        @VisibleForTesting
        internal val SAVED_STATE_PICKING_DATE = "saved_state:picking_date"
        private const val SAVED_STATE_PICKING_DATE_STATE = "saved_state:picking_date_state"
    }
}
