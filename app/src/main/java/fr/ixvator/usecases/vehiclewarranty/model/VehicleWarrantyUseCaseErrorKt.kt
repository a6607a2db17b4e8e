@file:JvmName("VehicleWarrantyUseCaseErrorKt")

package fr.ixvator.usecases.vehiclewarranty.model

import fr.ixvator.repositories.daltador.exception.DaltaDorError

/**
 * Same repository errors as the transaction mapping, but the legal-reasons case keeps its own name
 * here. A new DaltaDorError case fails compilation until mapped.
 */
internal fun DaltaDorError.toUseCaseError(): VehicleWarrantyUseCaseError = when (this) {
    is DaltaDorError.BadRequestError -> VehicleWarrantyUseCaseError.BadRequestError
    is DaltaDorError.ConflictError -> VehicleWarrantyUseCaseError.ConflictError
    is DaltaDorError.DefaultError -> VehicleWarrantyUseCaseError.DefaultError
    is DaltaDorError.NotFoundError -> VehicleWarrantyUseCaseError.NotFoundError
    is DaltaDorError.UnavailableForLegalReasonsError -> VehicleWarrantyUseCaseError.UnavailableForLegalReasonsError
}
