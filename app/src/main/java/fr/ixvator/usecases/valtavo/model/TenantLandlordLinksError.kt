/*
 * Closed set of failure kinds, so callers can match them exhaustively with when.
 */
package fr.ixvator.usecases.valtavo.model

sealed class TenantLandlordLinksError {
    object Network : TenantLandlordLinksError()
    object UnauthorizedUser : TenantLandlordLinksError()
    object NoTenantLandlordLinks : TenantLandlordLinksError()
    object BackendError : TenantLandlordLinksError()
    /**
     * The only case carrying data: the throwable behind an unclassified failure.
     */
    data class Unknown(val throwable: Throwable) : TenantLandlordLinksError()
}
