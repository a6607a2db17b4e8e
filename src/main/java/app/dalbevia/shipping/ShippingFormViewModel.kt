/*
 * Holds the shipping address form as a state flow seeded from the buyer details passed in saved
 * state, and stores each whole-form check back in that state as a validation event. Edits come
 * through updateField, which writes the field and then calls validateAndSubmit. The checker
 * validates the fields in a coroutine, and the result picks one of three events. The user is
 * loaded once in the background into a plain property.
 */
package app.dalbevia.shipping

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config4.ActionDispatcher
import app.p2p.address.DeliveryAddressMapper
import fr.ixvator.features.dalbevia.models.FullDeliveryAddressShippingState
import fr.ixvator.features.dalbevia.models.FullDeliveryAddressValidationEvent
import fr.ixvator.features.dalbevia.models.DalbeViaUser
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation
import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import p2p.directpayment2.DirectPaymentUserLoader
import validation.FieldValidation
import validation.ValidValidation
import validation.WrongFormatValidation

internal class ShippingFormViewModel(
    savedStateHandle: SavedStateHandle,
    val addressChecker: ActionDispatcher,
    val tracker: DirectPaymentUserLoader,
) : ViewModel() {

    /**
     * Fails with IllegalArgumentException at construction when the key is absent, so the screen
     * must be opened with this argument.
     */
    val purchaseFormInfo: PurchaseFormInfoUI = requireNotNull(savedStateHandle.get<PurchaseFormInfoUI>("purchase_form_info_ui"))

    internal val state = MutableStateFlow(
        FullDeliveryAddressShippingState(
            customShippingForm = purchaseFormInfo.let {
                // Only values are filled in; a null street number, complement or phone becomes an
                // empty string, so every field holds text.
                CustomShippingForm(
                    firstName = FieldInputState(value = it.buyer.firstName),
                    lastName = FieldInputState(value = it.buyer.lastName),
                    address = FieldInputState(value = it.buyer.streetName),
                    houseNumber = FieldInputState(value = it.buyer.streetNumber.orEmpty()),
                    addressComplement = FieldInputState(value = it.buyer.complement.orEmpty()),
                    zipCode = FieldInputState(value = it.buyer.zipCode),
                    city = FieldInputState(value = it.buyer.city),
                    phoneNumber = FieldInputState(value = it.buyer.phoneNumber.orEmpty())
                )
            }
        )
    )

    val stateFlow: StateFlow<FullDeliveryAddressShippingState> = state.asStateFlow()

    /**
     * Stays null until tracker.load returns in the init coroutine, so readers must cope with null.
     */
    var user: DalbeViaUser? = null

    init {
        // Loads the current user in the background
        viewModelScope.launch {
            user = tracker.load()
        }
    }

    /**
     * Validates the whole form and publishes the resulting validation event.
     */
    internal fun validateAndSubmit() {
        viewModelScope.launch {
            // The form is read when the coroutine runs, not when validateAndSubmit is called, so
            // it reflects the state at that moment.
            state.value.customShippingForm.let { form ->
                val isValid = addressChecker.validateAddressFields(
                    firstname = form.firstName.value,
                    lastname = form.lastName.value,
                    address = form.address.value,
                    postCode = form.zipCode.value,
                        number = form.houseNumber.value,
                    city = form.city.value,
                    phoneNumber = form.phoneNumber.value
                )

                // The complement is left out of the check and only copied into the custom address.
                // For example, valid fields with shippingType "custom_shipping" give
                // OnCustomFormCompleted, valid fields with any other type give
                // OnFormFullyCompleted, and any failure gives FormNotCompleted.
                val validationEvent = when {
                    isValid && state.value.shippingType == "custom_shipping" -> {
                        FullDeliveryAddressValidationEvent.OnCustomFormCompleted(
                            address = DeliveryAddress.CustomDeliveryAddress(
                                firstname = form.firstName.value,
                                lastname = form.lastName.value,
                                address = form.address.value,
                                number = form.houseNumber.value,
                                complement = form.addressComplement.value,
                                postCode = form.zipCode.value,
                                city = form.city.value,
                                phoneNumber = form.phoneNumber.value
                            )
                        )
                    }

                    isValid -> {
                        FullDeliveryAddressValidationEvent.OnFormFullyCompleted(
                            DeliveryAddressMapper.toFullDeliveryAddress(form)
                        )
                    }

                    else -> FullDeliveryAddressValidationEvent.FormNotCompleted
                }

                // Only the event is replaced, so field values written by updateField in the
                // meantime are kept.
                state.update {
                    it.copy(formValidationEvent = validationEvent)
                }
            }
        }
    }

    /**
     * The when has no else branch, so these two results are the only kinds of FieldValidation; the
     * format message is carried into WrongFormat.
     */
    internal fun FieldValidation.toFieldInputValidation(): FieldInputValidation {
        return when (this) {
            is WrongFormatValidation -> FieldInputValidation.WrongFormat(message)
            ValidValidation -> FieldInputValidation.Valid
        }
    }

}
