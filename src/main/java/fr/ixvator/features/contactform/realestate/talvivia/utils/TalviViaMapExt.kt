/*
 * Each helper replaces one entry of a form-field map with an updated copy; keys not already
 * present are ignored, so these calls never add fields.
 */
package fr.ixvator.features.contactform.realestate.talvivia.utils

import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.FieldStatus

internal fun MutableMap<String, FieldState>.updateField(
    key: String,
    value: String,
    fieldStatus: FieldStatus = FieldStatus.Default
) {
    // requireNotNull only unwraps the nullable lookup, since the key was just checked.
    if (this.containsKey(key)) {
        this[key] = requireNotNull(this[key]).copy(value = value, fieldStatus = fieldStatus)
    }
}

internal fun MutableMap<String, FieldState>.updateDropDownField(
    key: String,
    value: String,
    dropDownValue: String
) {
    if (this.containsKey(key)) {
        // Choosing a dropdown entry always marks the field Valid, whatever its previous status.
        this[key] = requireNotNull(this[key]).copy(value = value, fieldStatus = FieldStatus.Valid, dropDownValue = dropDownValue)
    }
}

internal fun MutableMap<String, FieldState>.updateFieldStatus(
    key: String,
    fieldStatus: FieldStatus
) {
    if (this.containsKey(key)) {
        // Only the status changes; the stored value is kept.
        this[key] = requireNotNull(this[key]).copy(fieldStatus = fieldStatus)
    }
}
