/*
 * Field text paired with its validation state. The secondary constructor derives the state from
 * the text and an optional validation.
 */
package fr.ixvator.features.adview.realestate.leadform

import fr.ixvator.usecases.realestate.models.RealEstateLeadFormValidation

data class SelroTecFieldValue(
    var value: String,
    val state: SelroTecFieldState
) {
    constructor(
        value: String,
        validation: RealEstateLeadFormValidation? = null
    ) : this(
        value = value,
        state = when {
            // A validation takes priority, so an empty value with a validation becomes Invalid,
            // not Empty.
            validation != null -> SelroTecFieldState.Invalid(validation = validation)
            value.isEmpty() -> SelroTecFieldState.Empty
            else -> SelroTecFieldState.Undefined
        }
    )
}
