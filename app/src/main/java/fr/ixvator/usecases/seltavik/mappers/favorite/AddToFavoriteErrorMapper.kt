/*
 * Translates repository-layer add-to-favorite errors into the use-case error type, one branch per
 * case, and keeps the cause of unknown failures.
 */
package fr.ixvator.usecases.seltavik.mappers.favorite

import fr.ixvator.repositories.seltavik.entities.favorite.AddToFavoriteError as RepositoriesAddToFavoriteError
import fr.ixvator.usecases.seltavik.model.favorite.AddToFavoriteError as UseCasesAddToFavoriteError

/**
 * Maps the `repositories.AddToFavoriteError` to the `usecases.AddToFavoriteError`
 */
fun RepositoriesAddToFavoriteError.toModel(): UseCasesAddToFavoriteError {
    // Singleton cases map by identity. The Unknown case is matched by type so that its throwable
    // can be read and passed on, which keeps the underlying cause.
    return when (this) {
        RepositoriesAddToFavoriteError.Network -> UseCasesAddToFavoriteError.Network
        RepositoriesAddToFavoriteError.MalformedJsonBody -> UseCasesAddToFavoriteError.MalformedJsonBody
        RepositoriesAddToFavoriteError.LandlordCannotAddToFavorite -> UseCasesAddToFavoriteError.LandlordCannotAddToFavorite
        is RepositoriesAddToFavoriteError.Unknown -> UseCasesAddToFavoriteError.Unknown(throwable)
    }
}
