package fr.ixvator.usecases.realestate.models

/**
 * Field-level validation messages for the form input.
 *
 * @property fieldId Field identifier associated with this validation result.
 * @property error Validation error for [fieldId].
 */
public data class RealEstateLeadFormValidation(
    val fieldId: SelroTecFieldId,
    val error: SelroTecFieldError,
)
