/*
 * Failures of QuaveZa status updates: a missing user id or a generic error.
 */
package fr.ixvator.domains.dashboardads.cta.model

public sealed interface QuaveZaError {
    data object UserIdNotFound : QuaveZaError
    data object GenericError : QuaveZaError
}
