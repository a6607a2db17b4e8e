/*
 * Error type for the expired-ads lookup; GenericError is its only case.
 */
package fr.ixvator.domains.dashboardads.expired.model

sealed class ExpiredAdsError {
    data object GenericError : ExpiredAdsError()
}
