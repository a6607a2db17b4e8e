/*
 * Applies one edited value to the shipping form held in the view model's state flow and then
 * revalidates the whole form. The index picks the field, and the field's own checker result is
 * stored next to the value. Only after the state is replaced does validateAndSubmit run, so its
 * coroutine reads the new value.
 */
package app.dalbevia.shipping

import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation
import kotlinx.coroutines.flow.update

/**
 * Refresh corresponding state, then validate the whole form again.
 *
 * @param fieldIndex field index to update.
 * @param value new value.
 */
internal fun ShippingFormViewModel.updateField(fieldIndex: Int, value: String) {
    // update retries this lambda if another writer changes the state first, so the lambda only
    // builds a fresh copy, and the checker calls inside it may run more than once.
    state.update { currentState ->
        val fields = currentState.customShippingForm
        currentState.copy(
            customShippingForm = when (fieldIndex) {
                // The address complement is stored as Valid without any check, so any text,
                // including an empty one, is accepted here.
                0 -> {
                    fields.copy(
                        addressComplement = FieldInputState(
                            value = value,
                            validation = FieldInputValidation.Valid
                        )
                    )
                }

                1 -> {
                    fields.copy(
                        city = FieldInputState(
                            value = value,
                            validation = addressChecker.validateCity(value).toFieldInputValidation()
                        )
                    )
                }

                2 -> {
                    fields.copy(
                        firstName = FieldInputState(
                            value = value,
                            validation = addressChecker.validateFirstName(value).toFieldInputValidation()
                        )
                    )
                }

                3 -> {
                    fields.copy(
                        lastName = FieldInputState(
                            value = value,
                            validation = addressChecker.validateLastName(value).toFieldInputValidation()
                        )
                    )
                }

                4 -> {
                    fields.copy(
                        phoneNumber = FieldInputState(
                            value = value,
                            validation = addressChecker.isValidPhone(value).toFieldInputValidation()
                        )
                    )
                }

                else -> {
                    // Any index other than 0 to 4, negative or larger, falls through to the zip
                    // code; for example, index 7 with "75001" updates zipCode.
                    fields.copy(
                        zipCode = FieldInputState(
                            value = value,
                            validation = addressChecker.validateFormat(value).toFieldInputValidation()
                        )
                    )
                }
            }
        )
    }

    validateAndSubmit()
}
