/*
 * Converts each repository save-visit-date error into the use-case error of the same name, so
 * layers above the repository never handle repository error types.
 */
package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.usecases.valtavo.model.SaveLandlordVisitDateError
import fr.ixvator.repositories.valtavo.entity.error.SaveLandlordVisitDateError as SaveLandlordVisitDateRepoError

/**
 * This when is an expression, so it must cover every repository case, and a new case fails
 * compilation until it is mapped here; Unknown is matched by type and forwards its throwable.
 */
fun SaveLandlordVisitDateRepoError.toSaveLandlordVisitDateError() =
    when (this) {
        SaveLandlordVisitDateRepoError.BackendError ->
            SaveLandlordVisitDateError.BackendError

        SaveLandlordVisitDateRepoError.MalformedJsonBody ->
            SaveLandlordVisitDateError.MalformedJsonBody

        SaveLandlordVisitDateRepoError.Network ->
            SaveLandlordVisitDateError.Network

        SaveLandlordVisitDateRepoError.TenantLandlordLinkNotFound ->
            SaveLandlordVisitDateError.TenantLandlordLinkNotFound

        SaveLandlordVisitDateRepoError.UnauthorizedUser ->
            SaveLandlordVisitDateError.UnauthorizedUser

        is SaveLandlordVisitDateRepoError.Unknown ->
            SaveLandlordVisitDateError.Unknown(throwable)
    }
