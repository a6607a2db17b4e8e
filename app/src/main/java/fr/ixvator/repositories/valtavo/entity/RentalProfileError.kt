/*
 * Closed set of rental-profile failure cases for exhaustive matching; only Unknown carries the
 * underlying Throwable.
 */
package fr.ixvator.repositories.valtavo.entity

sealed class RentalProfileError {
    object Network : RentalProfileError()
    object UserCannotAccess : RentalProfileError()
    object UnauthorizedUser : RentalProfileError()

    object NoProfile : RentalProfileError()
    data class Unknown(val throwable: Throwable) : RentalProfileError()
}
