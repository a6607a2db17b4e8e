package fr.ixvator.libraries.fields.extra

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.dynamic.TextField

/**
 * Mandatory text field accepting exactly 13 ASCII letters or digits, also capped at 13 characters;
 * a null label becomes empty.
 */
public fun createStaticVacationIdentificationNumberField(
    label: String?,
) = TextField(
    isAttribute = true,
    name = "holidays_identification_number",
    label = label.orEmpty(),
    info = emptyList(),
    rules = GenericInput.Rules(
        isMandatory = true,
        mandatoryError = "",
        regexp = "^[a-zA-Z0-9]{13}$",
        regexpError = "",
        maxLength = 13,
        checkOnlyIfFocusOn = true,
    ),
    modalInfos = null,
    disabled = false,
)
