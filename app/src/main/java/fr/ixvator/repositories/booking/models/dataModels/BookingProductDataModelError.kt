/*
 * Sealed interface offering the same two singleton cases, Network and Technical.
 */
package fr.ixvator.repositories.booking.models.dataModels

sealed interface BookingProductDataModelError {
    object Network : BookingProductDataModelError
    object Technical : BookingProductDataModelError
}
