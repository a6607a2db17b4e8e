/*
 * Maps the two repository is-favorite error cases onto the use-case ones.
 */
package fr.ixvator.usecases.seltavik.mappers.favorite

import fr.ixvator.repositories.seltavik.entities.favorite.IsFavoriteError as RepositoriesIsFavoriteError
import fr.ixvator.usecases.seltavik.model.favorite.IsFavoriteError as UseCasesIsFavoriteError

/**
 * Maps the `repositories.IsFavoriteError` to the `usecases.IsFavoriteError`
 */
fun RepositoriesIsFavoriteError.toModel(): UseCasesIsFavoriteError {
    // This when is exhaustive, so a new repository case won't compile until it is mapped; Unknown
    // keeps its throwable.
    return when (this) {
        RepositoriesIsFavoriteError.Network -> UseCasesIsFavoriteError.Network
        is RepositoriesIsFavoriteError.Unknown -> UseCasesIsFavoriteError.Unknown(throwable)
    }
}
