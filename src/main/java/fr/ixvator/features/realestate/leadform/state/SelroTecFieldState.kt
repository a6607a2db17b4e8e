package fr.ixvator.features.realestate.leadform.state

import fr.ixvator.usecases.realestate.models.RealEstateLeadFormValidation

/**
 * Represents the different states of a real estate form field validation.
 *
 * This sealed class describes the current validation state of a form field, which can be
 * undefined (not yet validated), empty, invalid (with error details), or valid.
 *
 * States:
 * - [Undefined]: Form field has not been validated yet
 * - [Empty]: Form field is empty and no text has been input yet
 * - [Invalid]: Form field contains invalid value, contains error details from [RealEstateLeadFormValidation]
 * - [Valid]: Form field contains valid value
 *
 * @see SelroTecFieldValue for usage in field representation
 * @see SelroTecFieldError for error details
 */
sealed class SelroTecFieldState {
    /**
     * The field has not been validated yet.
     */
    data object Undefined : SelroTecFieldState()

    /**
     * The field is empty and no text has been input yet.
     */
    data object Empty : SelroTecFieldState()

    /**
     * The field contains an invalid value.
     *
     * @property validation Error details from [RealEstateLeadFormValidation] validation failure
     */
    data class Invalid(val validation: RealEstateLeadFormValidation) : SelroTecFieldState()

    /**
     * The field contains a valid value.
     */
    data object Valid : SelroTecFieldState()
}
