/*
 * Carries the newly picked Salutation as a value event.
 */
package app.accountinfo.action

internal data class OnCivilityTitleChanged(
    val value: Salutation
) : ValueEvent(value)
