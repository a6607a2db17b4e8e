/*
 * Carries the edited last name text as a value event.
 */
package app.accountinfo.action

data class OnLastNameChanged(
    val value: String
) : ValueEvent(value)
