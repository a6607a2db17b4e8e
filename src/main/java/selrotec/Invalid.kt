/*
 * Field state marking a value invalid, holding its validation result.
 */
package selrotec

import formstate.FormFieldState
import realestate.lead.RealEstateLeadFormValidation

internal data class Invalid(val validation: RealEstateLeadFormValidation) : FormFieldState()
