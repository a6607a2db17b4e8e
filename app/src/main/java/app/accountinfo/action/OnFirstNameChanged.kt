/*
 * Carries the edited first name text as a value event.
 */
package app.accountinfo.action

data class OnFirstNameChanged(
    val value: String
) : ValueEvent(value)
