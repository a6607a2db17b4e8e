/*
 * Lists the ways creating or updating a rental profile can fail, as singleton cases plus Unknown,
 * which carries the underlying throwable.
 */
package fr.ixvator.repositories.valtavo.entity.error

sealed class CreateRentalProfileError {
    object Network : CreateRentalProfileError()
    object NoExistingProfile : CreateRentalProfileError()
    object ProfileAlreadyExists : CreateRentalProfileError()
    object UnauthorizedUserAccess : CreateRentalProfileError()
    object BackendError : CreateRentalProfileError()
    object MalformedJsonBody : CreateRentalProfileError()
    data class Unknown(val throwable: Throwable) : CreateRentalProfileError()
}
