/*
 * Carries the updated list of point-of-interest strings as a value event.
 */
package app.accountinfo.action

internal data class OnPointOfInterestChanged(
    val value: List<String>
) : ValueEvent(value)
