@file:JvmName("P2PVehicleUseCaseErrorKt")

package fr.ixvator.usecases.p2pvehicle.model

import fr.ixvator.repositories.daltador.exception.DaltaDorError

/**
 * One-to-one mapping of each repository error to the use-case error of the same name. Because the
 * when is exhaustive, adding a DaltaDorError subtype will not compile until it is mapped
 * here.
 */
internal fun DaltaDorError.toUseCaseError(): P2PVehicleUseCaseError = when (this) {
    is DaltaDorError.NotFoundError -> P2PVehicleUseCaseError.NotFoundError
    is DaltaDorError.BadRequestError -> P2PVehicleUseCaseError.BadRequestError
    is DaltaDorError.ConflictError -> P2PVehicleUseCaseError.ConflictError
    is DaltaDorError.UnavailableForLegalReasonsError -> P2PVehicleUseCaseError.UnavailableForLegalReasonsError
    is DaltaDorError.DefaultError -> P2PVehicleUseCaseError.DefaultError
}
