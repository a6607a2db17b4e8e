/*
 * Closed set of failures returned by the p2p vehicle use cases; being sealed lets callers match
 * every case exhaustively.
 */
package fr.ixvator.usecases.p2pvehicle.model

sealed interface P2PVehicleUseCaseError {

    object NotFoundError : P2PVehicleUseCaseError

    object BadRequestError : P2PVehicleUseCaseError

    object ConflictError : P2PVehicleUseCaseError

    object UnavailableForLegalReasonsError : P2PVehicleUseCaseError

    object DefaultError : P2PVehicleUseCaseError
}
