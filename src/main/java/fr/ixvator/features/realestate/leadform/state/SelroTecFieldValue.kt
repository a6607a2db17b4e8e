package fr.ixvator.features.realestate.leadform.state

import fr.ixvator.usecases.realestate.models.RealEstateLeadFormValidation

/**
 * Represents a real estate form field value with its current validation status.
 *
 * This data class combines a form field's text value with its validation state,
 * providing a complete representation of field content and validity.
 *
 * @property value The text content of the form field
 * @property state The current validation state of the field
 *
 * Constructor behavior:
 * - If [validation] is null: State depends on whether [value] is empty ([Empty]) or not ([Undefined])
 * - If [validation] is provided: State becomes [Invalid] with the validation details
 *
 * @see SelroTecFieldState for available validation states
 * @see RealEstateLeadFormValidation for validation error details
 */
data class SelroTecFieldValue(
    var value: String,
    val state: SelroTecFieldState
) {
    constructor(
        value: String,
        validation: RealEstateLeadFormValidation? = null
    ) : this(
        value,
        validation?.let {
            // A validation always wins, even over an empty value, so an empty field that carries
            // an error is Invalid, not Empty.
            SelroTecFieldState.Invalid(it)
        } ?: value.isEmpty().let {
            // Without a validation, "" gives Empty and any other text gives Undefined; a single
            // space is not empty, so it gives Undefined.
            if (it) {
                SelroTecFieldState.Empty
            } else {
                SelroTecFieldState.Undefined
            }
        }
    )
}
