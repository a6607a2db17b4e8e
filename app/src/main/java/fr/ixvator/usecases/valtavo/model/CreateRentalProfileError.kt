/*
 * Closed set of failures when creating a rental profile, made of stateless objects for the
 * backend, network, JSON, authorization and profile-existence cases, plus Unknown, which wraps any
 * other throwable.
 */
package fr.ixvator.usecases.valtavo.model

sealed class CreateRentalProfileError {
    object BackendError : CreateRentalProfileError()
    object Network : CreateRentalProfileError()
    object MalformedJsonBody : CreateRentalProfileError()
    object UnauthorizedUserAccess : CreateRentalProfileError()
    object ProfileAlreadyExists : CreateRentalProfileError()
    object NoExistingProfile : CreateRentalProfileError()

    data class Unknown(val throwable: Throwable) : CreateRentalProfileError()
}
