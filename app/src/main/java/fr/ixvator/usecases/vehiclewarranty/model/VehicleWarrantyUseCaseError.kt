/*
 * Closed set of warranty errors matching the repository errors one for one, so the legal-reasons
 * failure keeps its own case here.
 */
package fr.ixvator.usecases.vehiclewarranty.model

sealed interface VehicleWarrantyUseCaseError {
    object NotFoundError : VehicleWarrantyUseCaseError
    object BadRequestError : VehicleWarrantyUseCaseError
    object ConflictError : VehicleWarrantyUseCaseError
    object UnavailableForLegalReasonsError : VehicleWarrantyUseCaseError
    object DefaultError : VehicleWarrantyUseCaseError
}
