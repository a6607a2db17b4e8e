/*
 * Test-only helper that builds GenericInput.Rules with every argument optional.
 */
package fr.ixvator.libraries.fields

import kotlin.random.Random

import org.jetbrains.annotations.TestOnly

/**
 * Each default equals the value GenericInput.emptyRules sets, so calling this with no arguments
 * gives rules equal to emptyRules().
 */
@TestOnly
fun Random.nextRules(
    isMandatory: Boolean = false,
    mandatoryError: String = "",
    regexp: String? = null,
    regexpError: String = "",
    maxLength: Int? = null,
    checkOnlyIfFocusOn: Boolean = false,
    isEmptyFieldIsError: Boolean = false
) = GenericInput.Rules(
    isMandatory = isMandatory,
    mandatoryError = mandatoryError,
    regexp = regexp,
    regexpError = regexpError,
    maxLength = maxLength,
    checkOnlyIfFocusOn = checkOnlyIfFocusOn,
    isEmptyFieldIsError = isEmptyFieldIsError
)
