/*
 * Extension helpers that return copies of dynamic fields with their rules marked mandatory.
 * Because they use data-class copy, the receiver itself is not modified.
 */
package fr.ixvator.libraries.dalrotix.viewmodels.animals

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.IntegerField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.RadioField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.SelectField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.SelectToggleField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.TextField

internal fun TextField.asMandatory(): TextField =
    copy(rules = rules.copy(mandatory = true))

/**
 * Only the integer and select variants also set mandatoryErrorMessage. Calling them with no
 * argument replaces any existing message with an empty string.
 */
internal fun IntegerField.asMandatory(mandatoryErrorMessage: String = ""): IntegerField =
    copy(rules = rules.copy(mandatory = true, mandatoryErrorMessage = mandatoryErrorMessage))

internal fun RadioField.asMandatory(): RadioField =
    copy(rules = rules.copy(mandatory = true))

internal fun SelectToggleField.asMandatory(): SelectToggleField =
    copy(rules = rules.copy(mandatory = true))

internal fun SelectField.asMandatory(mandatoryErrorMessage: String = ""): SelectField =
    copy(rules = rules.copy(mandatory = true, mandatoryErrorMessage = mandatoryErrorMessage))
