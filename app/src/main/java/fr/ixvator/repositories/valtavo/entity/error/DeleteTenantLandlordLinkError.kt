/*
 * Failure cases for removing a tenant-landlord link: fixed singleton cases matched with is or
 * equality, plus Unknown, which wraps any other throwable.
 */
package fr.ixvator.repositories.valtavo.entity.error

sealed class DeleteTenantLandlordLinkError {
    object Network : DeleteTenantLandlordLinkError()
    object MalformedJsonBody : DeleteTenantLandlordLinkError()
    object UnauthorizedUser : DeleteTenantLandlordLinkError()
    object NoTenantLinkForThisAd : DeleteTenantLandlordLinkError()
    object BackendError : DeleteTenantLandlordLinkError()

    data class Unknown(val throwable: Throwable) : DeleteTenantLandlordLinkError()
}
