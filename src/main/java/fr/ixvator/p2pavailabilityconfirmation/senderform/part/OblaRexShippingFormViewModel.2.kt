/*
 * The view model drives a sender shipping form. It keeps the form, the completion flag, the
 * picking-date state, the drop-off options and the label state as one UI state held in the
 * SavedStateHandle, so every change goes through updateState and survives process recreation. Each
 * field edit rechecks completion. A completed form starts an asynchronous picking-date load, while
 * an incomplete one cancels that load and resets drop-off to the provider store. Single-field
 * validation events mark fields VALID or WRONG_FORMAT locally. Label generation first validates
 * the whole address through a use case, marks rejected fields WRONG_DATA, then submits the sender
 * information and emits a navigation event chosen by shippingType.
 */
package fr.ixvator.p2pavailabilityconfirmation.senderform.part

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.usecases.shippingaddress.AddressFieldError
import com.fenlelia.usecases.shippingaddress.AddressFieldError.City
import com.fenlelia.usecases.shippingaddress.AddressFieldError.Street
import com.fenlelia.usecases.shippingaddress.AddressFieldError.StreetComplement
import com.fenlelia.usecases.shippingaddress.AddressFieldError.StreetNumber
import com.fenlelia.usecases.shippingaddress.AddressFieldError.ZipCode
import com.fenlelia.usecases.shippingaddress.ValidateShippingAddressUseCase
import com.fenlelia.usecases.shippingaddress.formatValidation.DirectPaymentShippingAddressFieldValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.property
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.p2pavailabilityconfirmation.mappers.toFormattedPickingDate
import fr.ixvator.p2pavailabilityconfirmation.mappers.toSenderShippingInformation
import fr.ixvator.p2pavailabilityconfirmation.models.OblaRexShippingLabelForm
import fr.ixvator.p2pavailabilityconfirmation.models.ColissimoDropOffExtraOptions
import fr.ixvator.p2pavailabilityconfirmation.models.FieldInputState
import fr.ixvator.p2pavailabilityconfirmation.models.FieldInputState.FieldInputValidation
import fr.ixvator.p2pavailabilityconfirmation.models.FieldInputState.FieldInputValidation.VALID
import fr.ixvator.p2pavailabilityconfirmation.models.FieldInputState.FieldInputValidation.WRONG_DATA
import fr.ixvator.p2pavailabilityconfirmation.models.FieldInputState.FieldInputValidation.WRONG_FORMAT
import fr.ixvator.p2pavailabilityconfirmation.models.SenderShippingAddress
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormValidationEvent.ValidateAddressComplementEvent
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormValidationEvent.ValidateAddressEvent
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormValidationEvent.ValidateCityEvent
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormValidationEvent.ValidateFirstNameEvent
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormValidationEvent.ValidateHouseNumberEvent
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormValidationEvent.ValidateLastNameEvent
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormValidationEvent.ValidatePhoneNumberEvent
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormValidationEvent.ValidateZipCodeEvent
import fr.ixvator.usecases.getavailablepickingdates.GetAvailablePickingDatesUseCase
import fr.ixvator.usecases.getavailablepickingdates.PickingDate
import fr.ixvator.usecases.renleren.SetSenderShippingInformationUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

@HiltViewModel
class OblaRexShippingFormViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getAvailablePickingDatesUseCase: GetAvailablePickingDatesUseCase,
    private val setSenderShippingInformationUseCase: SetSenderShippingInformationUseCase,
    private val shippingAddressFieldValidator: DirectPaymentShippingAddressFieldValidator,
    private val validateShippingAddressUseCase: ValidateShippingAddressUseCase,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException during construction when the "shipping_type"
     * entry is missing, so the navigation arguments must always supply it. The "parcel_id" entry
     * below follows the same rule.
     */
    private val shippingType: String =
        requireNotNull(savedStateHandle["shipping_type"])

    /**
     * This value is optional. When present it seeds the initial form, and init immediately checks
     * completion so a prefilled address can load a picking date without any edit.
     */
    private val senderShippingAddress: SenderShippingAddress? =
        savedStateHandle["sender_address_key"]

    private val parcelId: String =
        requireNotNull(savedStateHandle["parcel_id"])

    /**
     * getStateFlow returns the value already stored under the key when there is one, so
     * initialState is only used on first creation. updateState writes to this same key, and that
     * write is the only way this flow changes.
     */
    val uiState: StateFlow<OblaRexShippingFormUiState> =
        savedStateHandle.getStateFlow(
            "OblaRexShippingFormUiState",
            OblaRexShippingFormUiState.initialState(
                shippingType,
                senderShippingAddress
            )
        )

    /**
     * MutableSharedFlow() has no replay and no extra buffer. emit suspends until current
     * collectors receive the event, and an event emitted while nothing collects is lost.
     */
    private val _navigationState: MutableSharedFlow<ShippingLabelNavigationState> =
        MutableSharedFlow()
    val navigationState: SharedFlow<ShippingLabelNavigationState> = _navigationState.asSharedFlow()

    /**
     * This holds the last loaded raw PickingDate, which onGenerateShippingLabel uses for the
     * mailbox day and time. It is not cleared when the form becomes incomplete or a load fails, so
     * it can outlive the pickingDateState shown on screen.
     */
    var pickingDate: PickingDate? by savedStateHandle.property("PICKING_DATE_KEY")

    /**
     * This keeps the running picking-date load so that a new load or an incomplete form can cancel
     * it, leaving at most one load in flight.
     */
    private var pickingDateJob: Job? = null

    init {
        senderShippingAddress?.let { checkIfFormCompleted() }
    }

    fun onUpdateField(event: OblaRexShippingFormEvent) {
        updateState {
            // copyChangingField applies the edit to the current form. Completion is rechecked
            // after every edit, so each change to a completed form restarts the picking-date load.
            copy(form = uiState.value.form.copyChangingField(event))
        }
        checkIfFormCompleted()
    }

    fun checkIfFormCompleted() {
        uiState.value.form.run {
            // Seven field values plus shippingType decide completion. addressComplement is not
            // passed, so editing only the complement does not change completion.
            val isFormCompleted = shippingAddressFieldValidator.isFormCompleted(
                firstName.value,
                lastName.value,
                address.value,
                zipCode.value,
                houseNumber.value,
                city.value,
                phoneNumber.value,
                shippingType
            )
            // A completed form keeps its current pickingDateState until loadPickingDate replaces
            // it with Loading. An incomplete form drops it to Undefined.
            updateState {
                copy(
                    isFormCompleted = isFormCompleted,
                    pickingDateState = if (isFormCompleted) {
                        pickingDateState
                    } else {
                        PickingDateState.Undefined
                    },
                )
            }
            if (isFormCompleted) {
                loadPickingDate()
            } else {
                // Cancelling stops a late result from writing Success or Error over the Undefined
                // state set just above. The drop-off options then fall back to provider_store with
                // no day or time.
                pickingDateJob?.cancel()
                updateState {
                    copy(
                        colissimoDropOffExtraOptions = colissimoDropOffExtraOptions.copy(
                            type = "provider_store",
                            day = null,
                            maxDropOffTime = null
                        )
                    )
                }
            }
        }
    }

    fun loadPickingDate() {
        // Cancelling the previous job first means only the load for the latest address can write
        // its result. The cancelled job ends through the CancellationException branch.
        pickingDateJob?.cancel()
        pickingDateJob = viewModelScope.launch {
            updateState {
                copy(pickingDateState = PickingDateState.Loading)
            }
            try {
                // The carrier argument is always "colissimo", whatever shippingType is. Address
                // values are read when the coroutine starts, and await suspends on the Rx source
                // returned by the use case.
                val availablePickingDate = getAvailablePickingDatesUseCase(
                    "colissimo",
                    uiState.value.form.address.value,
                    uiState.value.form.addressComplement.value,
                    uiState.value.form.zipCode.value,
                    uiState.value.form.city.value
                ).await()
                // The raw value is stored for the label request, while the UI state gets the
                // formatted version.
                pickingDate = availablePickingDate
                updateState {
                    copy(pickingDateState = PickingDateState.Success(availablePickingDate.toFormattedPickingDate()))
                }
            } catch (cancellationException: CancellationException) {
                // Rethrowing lets cancellation from a newer load or from clearing viewModelScope
                // end the coroutine instead of being shown as an Error.
                throw cancellationException
            } catch (_: Exception) {
                // Any other failure shows an error and resets drop-off to provider_store with no
                // day or time, because the mailbox option takes its day and time from a loaded
                // picking date.
                updateState {
                    copy(
                        colissimoDropOffExtraOptions = colissimoDropOffExtraOptions.copy(
                            type = "provider_store",
                            day = null,
                            maxDropOffTime = null
                        ),
                        pickingDateState = PickingDateState.Error()
                    )
                }
            }
        }
    }

    /**
     * Each event re-runs only its own field's format check through setWrongFormatValidation. The
     * address check also needs shippingType, so it uses a lambda rather than a function reference.
     * Completion is not rechecked here.
     */
    fun onValidateField(event: OblaRexShippingFormValidationEvent) {
        updateState {
            copy(
                form = when (event) {
                    ValidateFirstNameEvent -> form.copy(
                        firstName = setWrongFormatValidation(
                            form.firstName,
                            shippingAddressFieldValidator::checkIfNameIsValid
                        )
                    )
                    ValidateLastNameEvent -> form.copy(
                        lastName = setWrongFormatValidation(
                            form.lastName,
                            shippingAddressFieldValidator::checkIfSurnameIsValid
                        )
                    )
                    ValidateAddressEvent -> form.copy(
                        address = setWrongFormatValidation(
                            form.address
                        ) { address ->
                            shippingAddressFieldValidator.checkIfAddressIsValid(
                                address,
                                shippingType
                            )
                        }
                    )
                    ValidateHouseNumberEvent -> form.copy(
                        houseNumber = setWrongFormatValidation(
                            form.houseNumber,
                            shippingAddressFieldValidator::checkIfHouseNumberIsValid
                        )
                    )
                    ValidateAddressComplementEvent -> form.copy(
                        addressComplement = setWrongFormatValidation(
                            form.addressComplement,
                            shippingAddressFieldValidator::checkIfAddressComplementIsValid
                        )
                    )
                    ValidateCityEvent -> form.copy(
                        city = setWrongFormatValidation(
                            form.city,
                            shippingAddressFieldValidator::checkIfCityIsValid
                        )
                    )
                    ValidatePhoneNumberEvent -> form.copy(
                        phoneNumber = setWrongFormatValidation(
                            form.phoneNumber,
                            shippingAddressFieldValidator::checkIfPhoneIsValid
                        )
                    )
                    ValidateZipCodeEvent -> form.copy(
                        zipCode = setWrongFormatValidation(
                            form.zipCode,
                            shippingAddressFieldValidator::checkIfZipCodeIsValid
                        )
                    )
                }
            )
        }
    }

    fun onGenerateShippingLabel() {
        viewModelScope.launch {
            // The address is validated in any case; the label is only generated for a completed, valid form
            val formUiState = uiState.value
                .takeIf { it.isFormCompleted }
                .takeIf { validateAddress() }
                ?: return@launch

            // Loading is set only after the form is completed and the address passed validation.
            // Otherwise the coroutine returns with shippingLabelState left as validateAddress set
            // it.
            updateState { copy(shippingLabelState = ShippingLabelState.Loading) }

            when (val result = setSenderShippingInformationUseCase(
                parcelId = parcelId,
                shippingType = shippingType,
                senderShippingInformation = formUiState.form.toSenderShippingInformation(
                    colissimoDropOffExtraOptions = ColissimoDropOffExtraOptions(
                        type = formUiState.colissimoDropOffExtraOptions.type,
                        senderMailBoxDay = pickingDate?.day?.takeIf {
                            formUiState.colissimoDropOffExtraOptions.type == "sender_mailbox"
                        },
                        maxDropOffTime = pickingDate?.maxDropOffTime?.takeIf {
                            formUiState.colissimoDropOffExtraOptions.type == "sender_mailbox"
                        }
                    )
                )
            )) {
                is ResultOf.Success -> {
                    // The state is reset to Undefined before navigating. emit then suspends until
                    // the collector receives the event, or returns at once and loses the event
                    // when nothing collects.
                    updateState { copy(shippingLabelState = ShippingLabelState.Undefined) }
                    // "dhl" and "hermes" both lead to BuyShippingLabel, and every other shipping
                    // type leads to Success.
                    when (shippingType) {
                        "dhl" -> _navigationState.emit(
                            ShippingLabelNavigationState.BuyShippingLabel
                        )
                        "hermes" -> _navigationState.emit(
                            ShippingLabelNavigationState.BuyShippingLabel
                        )
                        else -> _navigationState.emit(ShippingLabelNavigationState.Success)
                    }
                }
                is ResultOf.Failure -> {
                    // The Error state stays until onGenerateShippingLabelErrorDismissed resets it
                    // to Undefined.
                    updateState { copy(shippingLabelState = ShippingLabelState.Error()) }
                }
            }
        }
    }

    /**
     * The day and time are copied from the formatted picking date. If pickingDateState is not
     * Success, the type becomes "sender_mailbox" with both values null.
     */
    fun onColissimoDropOffChangeToLetterBox() {
        updateState {
            copyChangingColissimoDropOffOption {
                copy(
                    type = "sender_mailbox",
                    day = (pickingDateState as? PickingDateState.Success)?.formattedPickingDate?.day,
                    maxDropOffTime = (pickingDateState as? PickingDateState.Success)?.formattedPickingDate?.time
                )
            }
        }
    }

    /**
     * The post office option never carries a day or time, so both are cleared.
     */
    fun onColissimoDropOffChangeToPostOffice() {
        updateState {
            copyChangingColissimoDropOffOption {
                copy(
                    type = "provider_store",
                    day = null,
                    maxDropOffTime = null
                )
            }
        }
    }

    fun onGenerateShippingLabelErrorDismissed() {
        updateState { copy(shippingLabelState = ShippingLabelState.Undefined) }
    }

    /**
     * The block runs on the latest uiState.value and the result is written back under the key read
     * by uiState. Because of that, several updateState calls in one method each build on the
     * previous result.
     */
    private fun updateState(block: OblaRexShippingFormUiState.() -> OblaRexShippingFormUiState) {
        savedStateHandle["OblaRexShippingFormUiState"] =
            uiState.value.block()
    }

    /**
     * The result is true only when the use case succeeds with an empty error list. A Failure sets
     * the label Error state and returns false. A Success with errors marks those fields and
     * returns false. For example, Success([ZipCode]) sets zipCode to WRONG_DATA and leaves the
     * other address fields VALID.
     */
    suspend fun validateAddress(): Boolean =
        validateShippingAddressUseCase(
            shippingType = shippingType,
            address = uiState.value.form.address.value,
            complement = uiState.value.form.addressComplement.value,
            houseNumber = uiState.value.form.houseNumber.value,
            zipcode = uiState.value.form.zipCode.value,
            city = uiState.value.form.city.value
        ).apply {
            when (this) {
                is ResultOf.Failure -> {
                    updateState { copy(shippingLabelState = ShippingLabelState.Error()) }
                }
                is ResultOf.Success -> {
                    if (this.value.isNotEmpty()) {
                        onWrongAddress(this.value)
                    }
                }
            }
        }.successOrNull()?.isEmpty() == true

    // Resets the address fields to valid, then flags each reported field as wrong
    private fun onWrongAddress(fieldErrors: List<AddressFieldError>) {
        // Only the five address fields are reset. firstName, lastName and phoneNumber keep their
        // current validation.
        uiState.value.form.run {
            val buildOblaRexShippingLabelForm: (FieldInputValidation) -> OblaRexShippingLabelForm =
                { cleanFieldState ->
                    copy(
                        city = city.copy(
                            validation = cleanFieldState
                        ),
                        address = address.copy(
                            validation = cleanFieldState
                        ),
                        addressComplement = addressComplement.copy(
                            validation = cleanFieldState
                        ),
                        houseNumber = houseNumber.copy(
                            validation = cleanFieldState
                        ),
                        zipCode = zipCode.copy(
                            validation = cleanFieldState
                        )
                    )
                }

            // Each error only sets its own field to WRONG_DATA, so fold order and duplicate errors
            // do not change the result. For example, [Street, City] marks address and city
            // WRONG_DATA and leaves houseNumber, addressComplement and zipCode VALID.
            updateState {
                copy(
                    form = fieldErrors.foldRight(
                        buildOblaRexShippingLabelForm(VALID),
                        { addressFieldError, acc ->
                            when (addressFieldError) {
                                is Street -> acc.copy(
                                    address = acc.address.copy(
                                        validation = WRONG_DATA
                                    )
                                )
                                is StreetNumber -> acc.copy(
                                    houseNumber = acc.houseNumber.copy(
                                        validation = WRONG_DATA
                                    )
                                )
                                is StreetComplement -> acc.copy(
                                    addressComplement = acc.addressComplement.copy(
                                        validation = WRONG_DATA
                                    )
                                )
                                is ZipCode -> acc.copy(
                                    zipCode = acc.zipCode.copy(
                                        validation = WRONG_DATA
                                    )
                                )
                                is City -> acc.copy(
                                    city = acc.city.copy(
                                        validation = WRONG_DATA
                                    )
                                )
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * The field's current value is passed to the validator: true gives VALID and false gives
     * WRONG_FORMAT. WRONG_DATA is never produced here, so a local check replaces a WRONG_DATA flag
     * set by address validation.
     */
    fun setWrongFormatValidation(
        fieldState: FieldInputState,
        validator: (String) -> Boolean
    ): FieldInputState =
        fieldState.copy(
            validation =
                if (validator(
                        fieldState.value
                    )
                ) {
                    VALID
                } else {
                    WRONG_FORMAT
                }
        )
}
