/*
 * Failures of the profile check: network, or any other wrapped throwable.
 */
package fr.ixvator.repositories.valtavo.entity.error

sealed class HasRentalProfileError {
    object Network : HasRentalProfileError()
    data class Unknown(val throwable: Throwable) : HasRentalProfileError()
}
