package form.validation

import fr.ixvator.libraries.realestatelongerform.model.FieldStatus

/**
 * Checks a field's text and gives its status.
 */
internal interface FieldValidator {
    fun validate(value: String): FieldStatus
}
