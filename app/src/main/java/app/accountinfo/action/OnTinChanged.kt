/*
 * Carries the edited Tin text as a value event.
 */
package app.accountinfo.action

data class OnTinChanged(
    val value: String
) : ValueEvent(value)
