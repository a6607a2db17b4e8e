/*
 * Pairs a form field's text with a state derived once at construction, and compares, hashes and
 * prints by text and state, so two values with equal text and equal derived state are equal.
 */
package selrotec

import formstate.FormFieldState
import realestate.lead.RealEstateLeadFormValidation

/**
 * Form value container holding [value] and its validation [state].
 */
internal class SelroTecFieldValue(val value: String, validation: RealEstateLeadFormValidation?) {
    val state: FormFieldState = when {
        // Validation is checked first, so an empty value that has a validation becomes Invalid
        // rather than Empty.
        validation != null -> Invalid(validation)
        value.isEmpty() -> Empty
        else -> Valid
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelroTecFieldValue) return false

        if (value != other.value) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelroTecFieldValue(value=$value, state=$state)"
    }
}
