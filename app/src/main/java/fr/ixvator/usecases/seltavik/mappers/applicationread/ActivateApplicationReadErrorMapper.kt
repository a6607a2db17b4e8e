/*
 * Converts each repository-layer error for activating an application read into the matching
 * use-case error, so callers above the repository see only use-case types.
 */
package fr.ixvator.usecases.seltavik.mappers.applicationread

import fr.ixvator.repositories.seltavik.entities.applicationread.ActivateApplicationReadError as RepositoriesActivateApplicationReadError
import fr.ixvator.usecases.seltavik.model.applicationread.ActivateApplicationReadError as UseCasesActivateApplicationReadError

/**
 * Maps the `repositories.ActivateApplicationReadError` to the `usecases.ActivateApplicationReadError`
 */
fun RepositoriesActivateApplicationReadError.toModel(): UseCasesActivateApplicationReadError {
    // This when is used as an expression and has no else branch, so it must be exhaustive. A new
    // repository error case will not compile until it is mapped here.
    return when (this) {
        RepositoriesActivateApplicationReadError.Network -> UseCasesActivateApplicationReadError.Network
        RepositoriesActivateApplicationReadError.MalformedJsonBody -> UseCasesActivateApplicationReadError.MalformedJsonBody
        RepositoriesActivateApplicationReadError.LandlordCannotActivateApplicationRead -> UseCasesActivateApplicationReadError.LandlordCannotActivateApplicationRead
        is RepositoriesActivateApplicationReadError.Unknown -> UseCasesActivateApplicationReadError.Unknown(throwable)
    }
}
