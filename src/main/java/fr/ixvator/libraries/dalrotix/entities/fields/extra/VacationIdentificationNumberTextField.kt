/*
 * Builds the fixed mandatory text field for the holidays identification number, whose pattern
 * accepts exactly 13 letters or digits; a null label becomes an empty string.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.extra

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.TextField

fun createStaticVacationIdentificationNumberField(label: String?): TextField {
    return TextField(
        mandatory = true,
        name = "holidays_identification_number",
        label = label ?: "",
        tooltips = emptyList(),
        // 13 alphanumeric characters
        validationRules = GenericInput.Rules(true, "", "^[a-zA-Z0-9]{13}$", "", 13, true),
        allowLegacyPlaceholder = false
    )
}
