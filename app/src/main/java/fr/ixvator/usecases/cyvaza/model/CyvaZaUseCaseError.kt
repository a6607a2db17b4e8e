/*
 * Closed set of errors for this flow; a repository legal-reasons failure arrives here as
 * InvalidSellerKycException.
 */
package fr.ixvator.usecases.cyvaza.model

sealed interface CyvaZaUseCaseError {
    object NotFoundError : CyvaZaUseCaseError
    object BadRequestError : CyvaZaUseCaseError
    object ConflictError : CyvaZaUseCaseError
    object InvalidSellerKycException : CyvaZaUseCaseError
    object DefaultError : CyvaZaUseCaseError
}
