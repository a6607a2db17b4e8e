package app.obsadex.validation

import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus

/** Longest accepted input of a measure field, in characters. */
private const val MAX_MEASURE_LENGTH = 6

/**
 * Validates the current measure field.
 *
 * @param value value of the field
 *
 * @return field status
 */
internal fun validate(value: String): FieldStatus.MeasureFieldStatus {
    if (value.isBlank()) {
        return FieldStatus.Invalid.Blank
    }
    // Parsing happens before the length check, so "abc" reports NotANumber rather than TooLarge.
    val number = value.toDoubleOrNull()?.takeIf { !it.isNaN() } ?: return FieldStatus.Invalid.NotANumber
    // Zero and negative numbers fail here.
    if (number <= 0.0) {
        return FieldStatus.Invalid.NotStrictlyPositive
    }
    // The length counts characters, not digits: "12.345" is 6 and passes, "123.456" is 7 and
    // fails.
    if (value.length > MAX_MEASURE_LENGTH) {
        return FieldStatus.Invalid.TooLarge(MAX_MEASURE_LENGTH)
    }
    return FieldStatus.Valid
}
