package app.obsadex.validation

import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus

/**
 * Validates the current location field.
 *
 * @param value value of the field
 * @param isFromSuggestions true if the value was picked from the suggestions
 *
 * @return field status
 */
internal fun validate(value: String, isFromSuggestions: Boolean): FieldStatus.LocationFieldStatus {
    // Blank is checked first, so an empty value never reports NotFromSuggestions.
    if (value.isBlank()) {
        return FieldStatus.Invalid.Blank
    }
    // Typed text that matches a suggestion is still invalid unless it was picked.
    if (!isFromSuggestions) {
        return FieldStatus.Invalid.NotFromSuggestions
    }
    return FieldStatus.Valid
}
