/*
 * Holds the home delivery address form as a saved-state StateFlow, prefilled from an optional
 * address in the navigation input, and derives a validation event from its fields. init seeds
 * every field, defaulting to empty strings and proceedWithPayment to false when input or address
 * is missing, then runs validateForm once so the first state already carries an event.
 * validateForm rewrites the whole state under the same key it reads from, which is how changes
 * reach collectors of uiState.
 */
package app.homedelivery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.config4.ActionDispatcher
import app.p2p.address.DeliveryAddressMapper
import fr.ixvator.features.dalbevia.models.FullDeliveryAddressShippingState
import fr.ixvator.features.dalbevia.models.FullDeliveryAddressValidationEvent
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryFormData
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation
import kotlinx.coroutines.flow.StateFlow
import validation.ValidValidation
import validation.ValidationResult
import validation.WrongFormatValidation

class HomeDeliveryFormViewModel(
    val savedStateHandle: SavedStateHandle,
    val repository: ActionDispatcher
) : ViewModel() {

    val uiState: StateFlow<FullDeliveryAddressShippingState>

    init {
        // Unlike the carrier picker, a missing input is tolerated here; every field then starts
        // empty.
        val homeDeliveryFormData =
            this.savedStateHandle.get<HomeDeliveryFormData>("homeDeliveryFormInput")

        val address =
            homeDeliveryFormData?.deliveryAddress
        // The seeded form applies only when nothing is stored under this key; a restored state
        // keeps the user's edits.
        this.uiState = this.savedStateHandle.getStateFlow(
            "handle:home_delivery_form_ui_state",
            FullDeliveryAddressShippingState(
                customShippingForm =  CustomShippingForm(
                    firstName = FieldInputState(
                        value =  address?.firstName ?: ""
                    ),
                    lastName = FieldInputState(
                        value =  address?.lastName ?: ""
                    ),
                    address =  FieldInputState(
                        value =  address?.address ?: ""
                    ),
                    houseNumber =  FieldInputState(
                        value =  address?.houseNumber ?: ""
                    ),
                    addressComplement =  FieldInputState(
                        value =  address?.addressComplement ?: ""
                    ),
                    zipCode =  FieldInputState(
                        value =  address?.zipCode ?: ""
                    ),
                    city =  FieldInputState(
                        value =  address?.city ?: ""
                    ),
                    phoneNumber =  FieldInputState(
                        value =  address?.phoneNumber ?: ""
                    )
                ),
                proceedWithPayment =  homeDeliveryFormData?.proceedWithPayment ?: false
            )
        )
        validateForm()
    }

    companion object {
        /**
         * Maps WrongFormatValidation to WrongFormat carrying its length and ValidValidation to
         * Valid; any other result throws.
         */
        @JvmStatic
        fun toValidationResult(
            validation: ValidationResult
        ): FieldInputValidation =
            if (validation is WrongFormatValidation) {
                FieldInputValidation.WrongFormat(validation.length)
            } else if (validation == ValidValidation) {
                FieldInputValidation.Valid
            } else {
                throw NoWhenBranchMatchedException()
            }
    }

    /**
     * The event depends only on firstName, lastName, address, zipCode, houseNumber, city and
     * phoneNumber, passed in that order; addressComplement and the rest of the state are carried
     * over unchanged.
     */
    fun validateForm() {
        val customShippingForm = this.uiState.value.customShippingForm
        // The key must match the one uiState was created with, or collectors would not see the
        // update.
        this.savedStateHandle.set(
            key = "handle:home_delivery_form_ui_state",
            value =  this.uiState.value.copy(
                formValidationEvent = if (repository.isSameStreetAddress(
                        customShippingForm.firstName.value,
                        customShippingForm.lastName.value,
                        customShippingForm.address.value,
                        customShippingForm.zipCode.value,
                        customShippingForm.houseNumber.value,
                        customShippingForm.city.value,
                        customShippingForm.phoneNumber.value
                    )
                ) {
                    // When the check passes, the event carries the form mapped to a full delivery
                    // address.
                    FullDeliveryAddressValidationEvent.OnFormFullyCompleted(
                        DeliveryAddressMapper.toFullDeliveryAddress(
                            customShippingForm
                        )
                    )
                } else {
                    // Otherwise the form counts as not completed and the event carries no address.
                    FullDeliveryAddressValidationEvent.FormNotCompleted
                }
            )
        )
    }
}
