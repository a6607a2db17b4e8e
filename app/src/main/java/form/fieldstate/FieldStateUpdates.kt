/*
 * Rewrites entries of an insertion-ordered form-field map in place, replacing a field's state with
 * a fresh one that carries the new status and, for text fields, the new value. Absent keys, and
 * entries whose state is of a type a function does not handle, are left untouched, so no entry is
 * ever added.
 */
package form.fieldstate

import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.FieldStatus

internal fun LinkedHashMap<String, FieldState>.updateTextFieldValue(
    key: String,
    value: String,
    fieldStatus: FieldStatus
) {
    if (containsKey(key)) {
        val fieldState = get(key)
        if (fieldState is FieldState.TextFieldState) {
            // Assigning to an existing key keeps its position in the LinkedHashMap.
            this[key] = FieldState.TextFieldState(
                value = value,
                status = fieldStatus,
            )
        }
    }
}

internal fun LinkedHashMap<String, FieldState>.updateFieldStatus(
    key: String,
    fieldStatus: FieldStatus
) {
    if (containsKey(key)) {
        val fieldState = requireNotNull(get(key))
        when (fieldState) {
            is FieldState.DropDownFieldState -> {
                this[key] = FieldState.DropDownFieldState(
                    value = fieldState.value,
                    status = fieldStatus,
                    dropDownValue = fieldState.dropDownValue
                )
            }

            is FieldState.TextFieldState -> this[key] = FieldState.TextFieldState(
                value = fieldState.value,
                status = fieldStatus,
            )
        }
    }
}
