/*
 * Sealed interface with two singleton failure cases: Network and Technical.
 */
package fr.ixvator.repositories.booking.models.dataModels

sealed interface BookingNightsPriceDataModelError {
    object Network : BookingNightsPriceDataModelError
    object Technical : BookingNightsPriceDataModelError
}
