/*
 * Failures loading the host listing data, split into network and technical causes.
 */
package fr.ixvator.repositories.bookingmanagement.models

sealed interface HostFenneZoDataModelError {
    object Network : HostFenneZoDataModelError
    object Technical : HostFenneZoDataModelError
}
