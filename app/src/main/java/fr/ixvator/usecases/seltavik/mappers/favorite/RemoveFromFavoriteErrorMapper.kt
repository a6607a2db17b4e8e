/*
 * Translates repository-layer remove-from-favorite errors into the matching use-case errors, so
 * callers depend only on use-case types.
 */
package fr.ixvator.usecases.seltavik.mappers.favorite

import fr.ixvator.repositories.seltavik.entities.favorite.RemoveFromFavoriteError as RepositoriesRemoveFromFavoriteError
import fr.ixvator.usecases.seltavik.model.favorite.RemoveFromFavoriteError as UseCasesRemoveFromFavoriteError

/**
 * Maps the `repositories.RemoveFromFavoriteError` to the `usecases.RemoveFromFavoriteError`
 */
fun RepositoriesRemoveFromFavoriteError.toModel(): UseCasesRemoveFromFavoriteError {
    // With no else branch, this when must cover every repository case, so adding one breaks
    // compilation until it is mapped here.
    return when (this) {
        RepositoriesRemoveFromFavoriteError.Network -> UseCasesRemoveFromFavoriteError.Network
        RepositoriesRemoveFromFavoriteError.MalformedJsonBody -> UseCasesRemoveFromFavoriteError.MalformedJsonBody
        // A landlord rejection keeps its own case, distinct from Unknown.
        RepositoriesRemoveFromFavoriteError.LandlordCannotRemoveFromFavorite -> UseCasesRemoveFromFavoriteError.LandlordCannotRemoveFromFavorite
        is RepositoriesRemoveFromFavoriteError.Unknown -> UseCasesRemoveFromFavoriteError.Unknown(throwable)
    }
}
