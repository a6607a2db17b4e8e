/*
 * Turns an is-favorite response into the use-case flag, rejecting a missing value.
 */
package fr.ixvator.usecases.seltavik.mappers.favorite

import fr.ixvator.repositories.seltavik.entities.favorite.IsFavoriteResponse
import fr.ixvator.usecases.seltavik.model.favorite.IsFavorite

/**
 * Maps the `repositories.IsFavoriteResponse` to the `usecases.IsFavorite`
 */
fun IsFavoriteResponse.toModel(): IsFavorite {
    // requireNotNull throws IllegalArgumentException when the response carries no flag.
    return IsFavorite(
        isFavorite = requireNotNull(isFavorite)
    )
}
