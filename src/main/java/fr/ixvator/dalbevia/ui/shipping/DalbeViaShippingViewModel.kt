/*
 * Keeps a shipping-address form in a SavedStateHandle and rebuilds it on every edit. Each field
 * handler checks the new text with DirectPaymentShippingAddressFieldValidator and stores it with a
 * validation flag. It then calls checkIfFormComplete, which turns the current values and shipping
 * type into a validationEvent. onWrongAddress applies per-field errors from an outside address
 * check. onShippingFormChanged switches the shipping type and refills the phone number. The
 * private _state and the public state flow both use the FULL_DELIVERY_FORM_STATE key of the same
 * handle.
 */
package fr.ixvator.dalbevia.ui.shipping

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.usecases.shippingaddress.AddressFieldError
import com.fenlelia.usecases.shippingaddress.formatValidation.DirectPaymentShippingAddressFieldValidator

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import fr.ixvator.dalbevia.models.FullDeliveryAddressShippingState
import fr.ixvator.dalbevia.models.FullDeliveryAddressValidationEvent
import fr.ixvator.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.dalbevia.ui.shipping.entity.FieldInputValidation
import fr.ixvator.dalbevia.usecase.DirectPaymentPersonalInformationUseCase
import fr.ixvator.dalbevia.usecase.mappers.toCustomDeliveryAddress
import fr.ixvator.dalbevia.usecase.mappers.toFullDeliveryAddress

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import javax.inject.Inject

@HiltViewModel
class DalbeViaShippingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addressFieldValidator: DirectPaymentShippingAddressFieldValidator,
    private val directPaymentPersonalInformationUseCase: DirectPaymentPersonalInformationUseCase,
) : ViewModel() {
    /**
     * requireNotNull throws IllegalArgumentException while the ViewModel is being built if this
     * argument is missing. It must be declared above state, because Kotlin runs property
     * initializers in order and state's default calls getInitialCustomShippingForm, which reads
     * this field.
     */
    private val purchaseFormInfoUI: PurchaseFormInfoUI =
        requireNotNull(savedStateHandle["purchase_form_info_ui"])

    /**
     * Read-modify-write delegate over the FULL_DELIVERY_FORM_STATE key. The lambda builds the
     * prefilled form when nothing is stored under that key yet.
     */
    private var _state by savedStateHandle.nonNullableProperty(
        FULL_DELIVERY_FORM_STATE
    ) {
        FullDeliveryAddressShippingState(
            customShippingForm = getInitialCustomShippingForm()
        )
    }
    /**
     * getStateFlow uses the given default only when the key holds nothing. That default is built
     * the same way as _state's, so both start from the same prefilled form.
     */
    val state: StateFlow<FullDeliveryAddressShippingState> = savedStateHandle.getStateFlow(
        FULL_DELIVERY_FORM_STATE,
        FullDeliveryAddressShippingState(
            customShippingForm = getInitialCustomShippingForm()
        )
    )

    /**
     * Prefills every field from the buyer. streetNumber, complement and phoneNumber may be null,
     * and orEmpty turns them into "". No validation argument is passed, so each field starts with
     * FieldInputState's own default.
     */
    private fun getInitialCustomShippingForm(): CustomShippingForm = CustomShippingForm(
        firstName = FieldInputState(value = purchaseFormInfoUI.buyer.firstName),
        lastName = FieldInputState(value = purchaseFormInfoUI.buyer.lastName),
        address = FieldInputState(value = purchaseFormInfoUI.buyer.streetName),
        houseNumber = FieldInputState(value = purchaseFormInfoUI.buyer.streetNumber.orEmpty()),
        addressComplement = FieldInputState(
            value = purchaseFormInfoUI.buyer.complement.orEmpty()
        ),
        zipCode = FieldInputState(value = purchaseFormInfoUI.buyer.zipCode),
        city = FieldInputState(value = purchaseFormInfoUI.buyer.city),
        phoneNumber = FieldInputState(value = purchaseFormInfoUI.buyer.phoneNumber.orEmpty())
    )

    fun onFirstNameChange(firstName: String) {
        // viewModelScope runs on the main dispatcher, so this read of _state and the write that
        // follows stay together on one thread.
        viewModelScope.launch {
            _state = _state.copy(
                customShippingForm = _state.customShippingForm.copy(
                    firstName = FieldInputState(
                        value = firstName,
                        validation = if (addressFieldValidator.checkIfNameIsValid(firstName)) {
                            FieldInputValidation.VALID
                        } else {
                            FieldInputValidation.WRONG_FORMAT
                        }
                    )
                )
            )
            // Runs after the write above, so the completeness check sees the name just typed.
            checkIfFormComplete()
        }
    }

    fun onLastNameChange(lastName: String) {
        viewModelScope.launch {
            _state = _state.copy(
                customShippingForm = _state.customShippingForm.copy(
                    lastName = FieldInputState(
                        value = lastName,
                        validation = if (addressFieldValidator.checkIfSurnameIsValid(lastName)) {
                            FieldInputValidation.VALID
                        } else {
                            FieldInputValidation.WRONG_FORMAT
                        }
                    )
                )
            )
            checkIfFormComplete()
        }
    }

    fun onAddressChange(address: String) {
        viewModelScope.launch {
            // Pairs the new street with the house number already stored. Only the address field's
            // flag changes here; the house number keeps its earlier flag.
            _state = _state.copy(
                customShippingForm = _state.customShippingForm.copy(
                    address = FieldInputState(
                        value = address,
                        validation = if (addressFieldValidator.hasDuplicateAddress(
                                houseNumber = _state.customShippingForm.houseNumber.value,
                                streetName = address
                            )
                        ) {
                            FieldInputValidation.DUPLICATE_ADDRESS
                        } else if (addressFieldValidator.checkIfAddressIsValid(
                                address = address,
                                shippingType = _state.shippingType
                            )
                        ) {
                            FieldInputValidation.VALID
                        } else {
                            FieldInputValidation.WRONG_FORMAT
                        }
                    )
                )
            )
            checkIfFormComplete()
        }
    }

    fun onAddressComplementChange(addressComplement: String) {
        viewModelScope.launch {
            _state = _state.copy(
                customShippingForm = _state.customShippingForm.copy(
                    addressComplement = FieldInputState(
                        value = addressComplement,
                        validation = if (addressFieldValidator.checkIfAddressComplementIsValid(
                                addressComplement
                            )
                        ) {
                            FieldInputValidation.VALID
                        } else {
                            FieldInputValidation.WRONG_FORMAT
                        }
                    )
                )
            )
            checkIfFormComplete()
        }
    }

    /**
     * If checkIfZipCodeIsValid returns false, for example, the text is still stored and only its
     * flag becomes WRONG_FORMAT. Fields never reject input.
     */
    fun onZipCodeChange(zipCode: String) {
        viewModelScope.launch {
            _state = _state.copy(
                customShippingForm = _state.customShippingForm.copy(
                    zipCode = FieldInputState(
                        value = zipCode,
                        validation = if (addressFieldValidator.checkIfZipCodeIsValid(zipCode)) {
                            FieldInputValidation.VALID
                        } else {
                            FieldInputValidation.WRONG_FORMAT
                        }
                    )
                )
            )
            checkIfFormComplete()
        }
    }

    fun onCityChange(city: String) {
        viewModelScope.launch {
            _state = _state.copy(
                customShippingForm = _state.customShippingForm.copy(
                    city = FieldInputState(
                        value = city,
                        validation = if (addressFieldValidator.checkIfCityIsValid(city)) {
                            FieldInputValidation.VALID
                        } else {
                            FieldInputValidation.WRONG_FORMAT
                        }
                    )
                )
            )
            checkIfFormComplete()
        }
    }

    fun onPhoneNumberChange(phoneNumber: String) {
        viewModelScope.launch {
            _state = _state.copy(
                customShippingForm = _state.customShippingForm.copy(
                    phoneNumber = FieldInputState(
                        value = phoneNumber,
                        validation = if (addressFieldValidator.checkIfPhoneIsValid(phoneNumber)) {
                            FieldInputValidation.VALID
                        } else {
                            FieldInputValidation.WRONG_FORMAT
                        }
                    )
                )
            )
            checkIfFormComplete()
        }
    }

    /**
     * Mirrors onAddressChange with the roles swapped: the new house number is paired with the
     * stored street. A duplicate still wins over the format check.
     */
    fun onHouseNumberComplementChange(houseNumber: String) {
        viewModelScope.launch {
            _state = _state.copy(
                customShippingForm = _state.customShippingForm.copy(
                    houseNumber = FieldInputState(
                        value = houseNumber,
                        validation = if (addressFieldValidator.hasDuplicateAddress(
                                houseNumber = houseNumber,
                                streetName = _state.customShippingForm.address.value
                            )
                        ) {
                            FieldInputValidation.DUPLICATE_ADDRESS
                        } else if (addressFieldValidator.checkIfHouseNumberIsValid(houseNumber)) {
                            FieldInputValidation.VALID
                        } else {
                            FieldInputValidation.WRONG_FORMAT
                        }
                    )
                )
            )
            checkIfFormComplete()
        }
    }

    /**
     * Decides completeness from the raw field values and shippingType only, not from their
     * validation flags. Each call launches its own coroutine and replaces validationEvent.
     */
    fun checkIfFormComplete() {
        viewModelScope.launch {
            val isFormCompleted = with(_state.customShippingForm) {
                addressFieldValidator.isFormCompleted(
                    firstName.value,
                    lastName.value,
                    address.value,
                    zipCode.value,
                    houseNumber.value,
                    city.value,
                    phoneNumber.value,
                    _state.shippingType
                )
            }
            // Example: if isFormCompleted is true and shippingType is "custom_shipping", the event
            // is OnCustomFormCompleted. If it is true for any other type, the event is
            // OnFormFullyCompleted. If it is false, the event is FormNotCompleted whatever the
            // type.
            _state = _state.copy(
                validationEvent = if (isFormCompleted && _state.shippingType == "custom_shipping") {
                    FullDeliveryAddressValidationEvent.OnCustomFormCompleted(
                        customDeliveryAddress = _state.customShippingForm.toCustomDeliveryAddress()
                    )
                } else if (isFormCompleted) {
                    FullDeliveryAddressValidationEvent.OnFormFullyCompleted(
                        fullDeliveryAddress = _state.customShippingForm.toFullDeliveryAddress()
                    )
                } else {
                    FullDeliveryAddressValidationEvent.FormNotCompleted
                }

            )
        }
    }

    /**
     * Runs directly, not in a coroutine, and does not call checkIfFormComplete, so validationEvent
     * is left as it was. First name, last name and phone number keep their flags.
     */
    fun onWrongAddress(fieldErrors: List<AddressFieldError>) {
        val currentForm = _state.customShippingForm
        // Address fields start as valid before the reported errors are applied
        var customShippingForm = currentForm.copy(
            address = currentForm.address.copy(validation = FieldInputValidation.VALID),
            houseNumber = currentForm.houseNumber.copy(validation = FieldInputValidation.VALID),
            addressComplement = currentForm.addressComplement.copy(validation = FieldInputValidation.VALID),
            zipCode = currentForm.zipCode.copy(validation = FieldInputValidation.VALID),
            city = currentForm.city.copy(validation = FieldInputValidation.VALID)
        )

        // Starts from the all-VALID copy, so an empty list clears earlier address errors. A
        // repeated error just sets WRONG_DATA again. Example: [City, ZipCode] leaves street,
        // number and complement VALID.
        fieldErrors.forEach { fieldError ->
            when (fieldError) {
                is AddressFieldError.Street -> {
                    customShippingForm = customShippingForm.copy(
                        address = customShippingForm.address.copy(
                            validation = FieldInputValidation.WRONG_DATA
                        )
                    )
                }

                is AddressFieldError.City -> {
                    customShippingForm = customShippingForm.copy(
                        city = customShippingForm.city.copy(
                            validation = FieldInputValidation.WRONG_DATA
                        )
                    )
                }

                is AddressFieldError.StreetComplement -> {
                    customShippingForm = customShippingForm.copy(
                        addressComplement = customShippingForm.addressComplement.copy(
                            validation = FieldInputValidation.WRONG_DATA
                        )
                    )
                }

                is AddressFieldError.StreetNumber -> {
                    customShippingForm = customShippingForm.copy(
                        houseNumber = customShippingForm.houseNumber.copy(
                            validation = FieldInputValidation.WRONG_DATA
                        )

                    )
                }

                is AddressFieldError.ZipCode -> {
                    customShippingForm =
                        customShippingForm.copy(
                            zipCode = customShippingForm.zipCode.copy(
                                validation = FieldInputValidation.WRONG_DATA
                            )
                        )
                }
            }
        }

        // A single write publishes every field change from this call together.
        _state = _state.copy(customShippingForm = customShippingForm)
    }

    /**
     * Chooses the phone value before launching. If the type is not "custom_shipping", or the
     * seller is pro, it keeps a non-empty current phone, otherwise falls back to the user's phone,
     * otherwise "". For "custom_shipping" with a non-pro seller, the phone is cleared to "".
     */
    fun onShippingFormChanged(shippingType: String) {
        val isProInfos = purchaseFormInfoUI.seller.isPro
        val phoneNumber = if (
            shippingType != "custom_shipping" || isProInfos
        ) {
            _state.customShippingForm.phoneNumber.value.takeIf { it.isNotEmpty() }
                ?: directPaymentPersonalInformationUseCase.user.phoneNumber ?: String()
        } else {
            String()
        }
        viewModelScope.launch {
            // The phone is marked VALID without calling the validator. The form's completeness is
            // not re-checked here, even though the shipping type has changed.
            _state = _state.copy(
                customShippingForm = _state.customShippingForm.copy(
                    phoneNumber = FieldInputState(
                        value = phoneNumber,
                        FieldInputValidation.VALID
                    )
                ),
                shippingType = shippingType
            )
        }
    }

    companion object {
        /**
         * Key shared by the _state delegate and the state flow; both must use the same string to
         * see each other's value.
         */
        const val FULL_DELIVERY_FORM_STATE = "handle:FullDeliveryFormState"
    }
}
