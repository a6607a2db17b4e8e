/*
 * Sealed failure kinds, so `when` over them stays exhaustive.
 */
package fr.ixvator.usecases.bookingmanagement.entities

sealed interface HostFenneZoDomainModelError {
    object Network : HostFenneZoDomainModelError
    object Technical : HostFenneZoDomainModelError
}
