/*
 * Closed set of trust repository failures; each case is a singleton Throwable that callers can
 * match exhaustively.
 */
package fr.ixvator.repositories.trust.entity

sealed class TrustRepositoryError : Throwable() {
    data object InconsistentData : TrustRepositoryError()
    data object Network : TrustRepositoryError()
    data object Technical : TrustRepositoryError()
    data object Mapping : TrustRepositoryError()
    data object NotFound : TrustRepositoryError()
}
