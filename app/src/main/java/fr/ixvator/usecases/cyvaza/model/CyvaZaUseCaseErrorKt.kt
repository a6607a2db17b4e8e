@file:JvmName("CyvaZaUseCaseErrorKt")

package fr.ixvator.usecases.cyvaza.model

import fr.ixvator.repositories.daltador.exception.DaltaDorError

/**
 * Exhaustive when over the repository errors, so a new DaltaDorError case fails
 * compilation here until mapped. The legal-reasons error is reported to this flow as invalid
 * seller KYC.
 */
internal fun DaltaDorError.toUseCaseError(): CyvaZaUseCaseError = when (this) {
    is DaltaDorError.BadRequestError -> CyvaZaUseCaseError.BadRequestError
    is DaltaDorError.ConflictError -> CyvaZaUseCaseError.ConflictError
    is DaltaDorError.DefaultError -> CyvaZaUseCaseError.DefaultError
    is DaltaDorError.NotFoundError -> CyvaZaUseCaseError.NotFoundError
    is DaltaDorError.UnavailableForLegalReasonsError -> CyvaZaUseCaseError.InvalidSellerKycException
}
