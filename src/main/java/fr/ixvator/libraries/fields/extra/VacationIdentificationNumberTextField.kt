package fr.ixvator.libraries.fields.extra

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.dynamic.TextField

/**
 * Optional text field accepting exactly 13 ASCII letters or digits, also capped at 13 characters;
 * a null label becomes empty.
 */
public fun createStaticVacationIdentificationNumberField(
    label: String?,
) = TextField(
    id = true,
    name = "holidays_identification_number",
    label = label.orEmpty(),
    tooltips = emptyList(),
    rules = GenericInput.Rules(
        optional = true,
        example = "",
        validationRuleForIos = "^[a-zA-Z0-9]{13}$",
        parameter = "",
        limit = 13,
        matchWholeWord = true,
    ),
    oldValue = null,
    canBeHidden = false,
)
