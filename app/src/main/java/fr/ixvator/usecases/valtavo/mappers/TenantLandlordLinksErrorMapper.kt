/*
 * Converts each repository tenant-landlord-links error into the use-case error of the same name,
 * keeping repository error types out of the use-case layer.
 */
package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.usecases.valtavo.model.TenantLandlordLinksError
import fr.ixvator.repositories.valtavo.entity.error.TenantLandlordLinksError as TenantLandlordLinksRepoError

/**
 * The when expression must be exhaustive, so a new case fails compilation until it is mapped here;
 * Unknown is matched by type and keeps its throwable.
 */
fun TenantLandlordLinksRepoError.toTenantLandlordLinksError() =
    when (this) {
        TenantLandlordLinksRepoError.BackendError ->
            TenantLandlordLinksError.BackendError

        TenantLandlordLinksRepoError.Network ->
            TenantLandlordLinksError.Network

        TenantLandlordLinksRepoError.NoTenantLandlordLinks ->
            TenantLandlordLinksError.NoTenantLandlordLinks

        TenantLandlordLinksRepoError.UnauthorizedUser ->
            TenantLandlordLinksError.UnauthorizedUser

        is TenantLandlordLinksRepoError.Unknown ->
            TenantLandlordLinksError.Unknown(throwable)
    }
