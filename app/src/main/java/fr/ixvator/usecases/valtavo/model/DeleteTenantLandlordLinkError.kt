/*
 * Closed set of failures when deleting a tenant–landlord link, made of stateless objects for the
 * backend, network, JSON, authorization and missing-link cases, plus Unknown, which carries the
 * throwable.
 */
package fr.ixvator.usecases.valtavo.model

sealed class DeleteTenantLandlordLinkError {
    object BackendError : DeleteTenantLandlordLinkError()
    object Network : DeleteTenantLandlordLinkError()
    object MalformedJsonBody : DeleteTenantLandlordLinkError()
    object UnauthorizedUser : DeleteTenantLandlordLinkError()
    object NoTenantLinkForThisAd : DeleteTenantLandlordLinkError()

    data class Unknown(val throwable: Throwable) : DeleteTenantLandlordLinkError()
}
