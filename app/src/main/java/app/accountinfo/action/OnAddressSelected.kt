/*
 * Carries the chosen address text as a value event.
 */
package app.accountinfo.action

data class OnAddressSelected(
    val value: String
) : ValueEvent(value)
