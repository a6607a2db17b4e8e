package fr.ixvator.usecases.dorvovel.model

import fr.ixvator.repositories.daltador.exception.DaltaDorError

/**
 * Error cases a vehicle refund use case can report, one object per repository error kind so
 * callers never see repository types.
 */
sealed interface DorvoVelUseCaseError {
    object NotFoundError : DorvoVelUseCaseError

    object BadRequestError : DorvoVelUseCaseError

    object ConflictError : DorvoVelUseCaseError

    object UnavailableForLegalReasonsError : DorvoVelUseCaseError

    object DefaultError : DorvoVelUseCaseError
}

/**
 * Maps one-to-one onto the repository errors; the when has no else, so a new DaltaDorError
 * subtype fails compilation until mapped here.
 */
fun DaltaDorError.toUseCaseError(): DorvoVelUseCaseError {
    return when (this) {
        is DaltaDorError.NotFoundError -> DorvoVelUseCaseError.NotFoundError
        is DaltaDorError.BadRequestError -> DorvoVelUseCaseError.BadRequestError
        is DaltaDorError.ConflictError -> DorvoVelUseCaseError.ConflictError
        is DaltaDorError.UnavailableForLegalReasonsError ->
            DorvoVelUseCaseError.UnavailableForLegalReasonsError

        is DaltaDorError.DefaultError -> DorvoVelUseCaseError.DefaultError
    }
}
