/*
 * Maps repository errors from deleting a tenant-landlord link to the use-case error type, matching
 * each case to its namesake so the use-case layer exposes only its own errors.
 */
package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.usecases.valtavo.model.DeleteTenantLandlordLinkError
import fr.ixvator.repositories.valtavo.entity.error.DeleteTenantLandlordLinkError as DeleteTenantLandlordLinkErrorRepository

public fun DeleteTenantLandlordLinkErrorRepository.toDeleteTenantLandlordLinkError(): DeleteTenantLandlordLinkError {
    // There is no else branch, so this when must cover every repository case. Object cases match
    // by equality. Unknown is matched by type so that its throwable can be forwarded into the
    // use-case Unknown.
    return when (this) {
        DeleteTenantLandlordLinkErrorRepository.BackendError -> DeleteTenantLandlordLinkError.BackendError
        DeleteTenantLandlordLinkErrorRepository.MalformedJsonBody -> DeleteTenantLandlordLinkError.MalformedJsonBody
        DeleteTenantLandlordLinkErrorRepository.Network -> DeleteTenantLandlordLinkError.Network
        DeleteTenantLandlordLinkErrorRepository.NoTenantLinkForThisAd -> DeleteTenantLandlordLinkError.NoTenantLinkForThisAd
        DeleteTenantLandlordLinkErrorRepository.NoTenantLinkForThisAd -> DeleteTenantLandlordLinkError.NoTenantLinkForThisAd
        DeleteTenantLandlordLinkErrorRepository.UnauthorizedUser -> DeleteTenantLandlordLinkError.UnauthorizedUser
        is DeleteTenantLandlordLinkErrorRepository.Unknown -> DeleteTenantLandlordLinkError.Unknown(throwable)
    }
}
