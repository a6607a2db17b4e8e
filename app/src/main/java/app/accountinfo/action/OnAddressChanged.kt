/*
 * Carries the edited address text as a value event.
 */
package app.accountinfo.action

internal data class OnAddressChanged(
    val value: String
) : ValueEvent(value)
