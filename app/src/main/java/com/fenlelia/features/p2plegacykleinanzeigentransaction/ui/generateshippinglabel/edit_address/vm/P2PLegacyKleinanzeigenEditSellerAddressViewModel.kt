/*
 * Drives a form that either creates a new seller address or edits an existing one. The user id and
 * an optional starting address come from the SavedStateHandle, and a blank address id selects the
 * create flow. Both are held in a private MutableStateFlow that the save methods read. Results
 * reach the UI only as one-shot events sent through a Channel. A save validates the form locally,
 * locks the inputs and then calls the add or edit use case. An edit success reloads the address
 * before closing, and any failure maps server field errors to events and unlocks the form.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentFieldValidationError
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.AddAddressUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.EditAddressUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GetAddressUseCase
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Keys read from the SavedStateHandle in initState; the screen that opens this one must store its
 * values under these same strings.
 */
private const val KEY_USER_ID = "USER_ID_KEY"
private const val AUF_EXTRA_ADDRESS = "PAYMENT_ADD_ADDRESS_INPUT_EXTRA_ADDRESS"

@HiltViewModel
internal class P2PLegacyKleinanzeigenEditSellerAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val editAddressUseCase: EditAddressUseCase,
    private val addAddressUseCase: AddAddressUseCase,
    private val getAddressUseCase: GetAddressUseCase,
) : ViewModel() {

    /**
     * Holds userId, isNewAddressFlow and currentAddress, set once in initState; it is never
     * exposed, so the UI learns everything through viewEvent.
     */
    private val _state = MutableStateFlow(P2PLegacyKleinanzeigenEditSenderAddressState())
    /**
     * Created with no capacity argument, so it is a rendezvous channel: each send waits until a
     * collector takes the event.
     */
    private val _viewEvent = Channel<P2PLegacyKleinanzeigenEditSenderAddressViewEvent>()
    /**
     * receiveAsFlow hands each event to one collector only, so an event is consumed once rather
     * than replayed on resubscription.
     */
    val viewEvent = _viewEvent.receiveAsFlow()

    /**
     * With no user id the screen is closed straight away, and the address is never pushed to the
     * form.
     */
    init {
        if (initState(savedStateHandle)) {
            showAddressDataIfInEditFlow()
        } else {
            sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.CloseScreen)
        }
    }

    /**
     * Reads a snapshot of the state; in the create flow it sends nothing, so the form stays empty.
     */
    fun showAddressDataIfInEditFlow() = with(_state.value) {
        if (isNewAddressFlow.not()) {
            sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowAddressData(currentAddress))
        }
    }

    /**
     * Returns true only when a non-empty userId is present; a missing address falls back to
     * PaymentAddress.EMPTY_ADDRESS rather than failing.
     */
    private fun initState(savedStateHandle: SavedStateHandle): Boolean = with(savedStateHandle) {
        val userId = get<String>(KEY_USER_ID)
        val addressInput = get<PaymentAddress>(AUF_EXTRA_ADDRESS) ?: PaymentAddress.EMPTY_ADDRESS

        if (!userId.isNullOrEmpty()) {
            // isNewAddressFlow is derived from the address id, so an id that is blank or
            // whitespace only switches the later save to addAddressUseCase.
            _state.update {
                it.copy(
                    userId = userId,
                    isNewAddressFlow = addressInput.id.isBlank(),
                    currentAddress = addressInput
                )
            }
            // Leaves the with block so the trailing false is skipped.
            return@with true
        } else {
            val logger = Logger.instance
            // The message records only whether userId was empty, not its value.
            if (logger.isLoggable(Logger.Priority.WARN)) {
                logger.log(
                    Logger.Priority.WARN,
                    this@P2PLegacyKleinanzeigenEditSellerAddressViewModel.tag(),
                    "Missing parameter(s), closing the screen! userId = [${userId.isNullOrEmpty()}], addressId = [${addressInput.id}]"
                )
            }
        }
        false
    }

    /**
     * Each event gets its own coroutine so callers never suspend; while no one collects, those
     * coroutines wait in viewModelScope and are cancelled with it.
     */
    fun sendViewEvent(event: P2PLegacyKleinanzeigenEditSenderAddressViewEvent) {
        viewModelScope.launch {
            _viewEvent.send(event)
        }
    }

    /**
     * An invalid form produces only the field error events; inputs are locked and the indicator
     * shown before the network call, so a second tap cannot start another save.
     */
    fun onSaveAddressClicked(formData: PaymentAddress) {
        if (validateFormData(formData)) {
            sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.DisableInputs)
            sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowSaveActivityIndicator)
            if (_state.value.isNewAddressFlow) {
                saveNewSenderAddress(formData)
            } else {
                saveEditedSenderAddress(formData)
            }
        }
    }

    fun validateFormData(formData: PaymentAddress): Boolean {
        // Sent first so errors from an earlier attempt disappear before the new ones arrive.
        sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ClearValidationErrors)

        // Both results are computed before combining; `validateAddress(formData) &&
        // validateNames(formData)` would short-circuit and hide the name errors whenever the
        // address failed.
        val namesAreValid = validateNames(formData)
        val addressIsValid = validateAddress(formData)

        return addressIsValid && namesAreValid
    }

    /**
     * Both names are checked, so blank first and last names each raise their own error in one
     * pass.
     */
    fun validateNames(formData: PaymentAddress): Boolean {
        val firstNameIsValid = if (formData.firstName.isBlank()) {
            sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorEmptyFirstName)
            false
        } else {
            true
        }
        val lastNameIsValid = if (formData.lastName.isBlank()) {
            sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorEmptyLastName)
            false
        } else {
            true
        }
        return firstNameIsValid && lastNameIsValid
    }

    fun validateAddress(formData: PaymentAddress): Boolean {
        // Every flag starts true and each failing check clears only its own, so all invalid fields
        // are reported together.
        var streetIsValid = true
        var houseNumberIsValid = true
        var cityIsValid = true
        var zipCodeLengthIsValid = true

        if (formData.streetName.isBlank()) {
            sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorEmptyStreet)
            streetIsValid = false
        }
        if (formData.houseNumber.isBlank()) {
            sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorEmptyHouseNumber)
            houseNumberIsValid = false
        }
        if (formData.city.isBlank()) {
            sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorEmptyCity)
            cityIsValid = false
        }
        // isEmpty rather than isBlank: a zip of spaces skips the empty error and fails the
        // five-digit test instead. Examples: "1234" and "12a45" give the length error, while
        // "12345" passes.
        if (formData.zipCode.isEmpty()) {
            sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorEmptyZipCode)
            zipCodeLengthIsValid = false
        } else if ((formData.zipCode.length == 5 && formData.zipCode.all { it in '0'..'9' }).not()) {
            // Zip code must be exactly five digits
            sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidZipCodeLength)
            zipCodeLengthIsValid = false
        }

        return streetIsValid && houseNumberIsValid && cityIsValid && zipCodeLengthIsValid
    }

    /**
     * A FieldValidationError with an empty list sends no error event at all; the caller still
     * unlocks the form afterwards.
     */
    fun showApiValidationErrors(throwable: P2PLegacyKleinanzeigenException) {
        when (throwable) {
            is P2PLegacyKleinanzeigenException.FieldValidationError -> {
                if (throwable.validationError.validationErrors.isNotEmpty()) {
                    throwable.validationError.validationErrors.forEach {
                        handleValidationError(it)
                    }
                }
            }
            else -> {
                sendViewEvent(
                    P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowGenericErrorMessageEvent(
                        throwable
                    )
                )
            }
        }
    }

    /**
     * Maps a server field name to that field's error event with the server's message;
     * "addressSuffix" goes to the additional field, and any other name is silently ignored.
     */
    fun handleValidationError(validationError: PaymentFieldValidationError) {
        when (validationError.fieldName) {
            "firstName" -> sendViewEvent(
                P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidFirstName(
                    validationError.localizedMessage
                )
            )
            "lastName" -> sendViewEvent(
                P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidLastName(
                    validationError.localizedMessage
                )
            )
            "streetName" -> sendViewEvent(
                P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidStreet(
                    validationError.localizedMessage
                )
            )
            "houseNumber" -> sendViewEvent(
                P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidHouseNumber(
                    validationError.localizedMessage
                )
            )
            "addressSuffix" -> sendViewEvent(
                P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidAdditional(
                    validationError.localizedMessage
                )
            )
            "zipCode" -> sendViewEvent(
                P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidZipCode(
                    validationError.localizedMessage
                )
            )
            "city" -> sendViewEvent(
                P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowErrorInvalidCity(
                    validationError.localizedMessage
                )
            )
        }
    }

    /**
     * On success the screen closes with the address returned by the use case, not with formData.
     */
    fun saveNewSenderAddress(formData: PaymentAddress) {
        viewModelScope.launch {
            addAddressUseCase.invoke(_state.value.userId, formData)
                .onSuccess {
                    sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.CloseScreenWithSuccess(it))
                }.onFailure {
                    showApiValidationErrors(it)
                    sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.EnableInputs)
                    sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.HideSaveActivityIndicator)
                }
        }
    }

    /**
     * The id sent is the stored currentAddress.id, so an id inside formData has no effect on which
     * address is updated.
     */
    fun saveEditedSenderAddress(formData: PaymentAddress) {
        viewModelScope.launch {
            editAddressUseCase.invoke(
                _state.value.userId,
                _state.value.currentAddress.id,
                formData
            ).onSuccess {
                // Runs in the same coroutine, so the reload starts only after the edit has
                // succeeded.
                getEditedAddressAndClose()
            }.onFailure {
                showApiValidationErrors(it)
                sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.EnableInputs)
                sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.HideSaveActivityIndicator)
            }
        }
    }

    /**
     * Closes with the address fetched by the stored id rather than with the submitted form, so the
     * caller receives the server's copy.
     */
    suspend fun getEditedAddressAndClose() {
        getAddressUseCase.invoke(_state.value.userId, _state.value.currentAddress.id)
            .onSuccess {
                sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.CloseScreenWithSuccess(it))
            }.onFailure {
                // If the reload fails, the screen stays open and the form is given back, as on the
                // other failures.
                sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.ShowGenericErrorMessageEvent(it))
                sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.EnableInputs)
                sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.HideSaveActivityIndicator)
            }
    }

    /**
     * Closes without a result, unlike the CloseScreenWithSuccess sent after a save.
     */
    fun onCloseClicked() {
        sendViewEvent(P2PLegacyKleinanzeigenEditSenderAddressViewEvent.CloseScreen)
    }
}
