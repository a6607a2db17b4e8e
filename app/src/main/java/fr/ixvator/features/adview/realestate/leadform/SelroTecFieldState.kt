/*
 * Validation outcome of one lead-form field. Only Invalid carries the validation that holds its
 * error.
 */
package fr.ixvator.features.adview.realestate.leadform

import fr.ixvator.usecases.realestate.models.RealEstateLeadFormValidation

sealed class SelroTecFieldState {
    object Empty : SelroTecFieldState()
    object Undefined : SelroTecFieldState()
    object Valid : SelroTecFieldState()
    class Invalid(val validation: RealEstateLeadFormValidation) : SelroTecFieldState()
}
