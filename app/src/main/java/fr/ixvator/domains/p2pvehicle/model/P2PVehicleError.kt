/*
 * Closed set of five singleton error cases, so a when over them needs no else branch.
 */
package fr.ixvator.domains.p2pvehicle.model

sealed interface P2PVehicleError {
    object BadRequestError : P2PVehicleError
    object NotFoundError : P2PVehicleError
    object ConflictError : P2PVehicleError
    object UnavailableForLegalReasonsError : P2PVehicleError
    object DefaultError : P2PVehicleError
}
