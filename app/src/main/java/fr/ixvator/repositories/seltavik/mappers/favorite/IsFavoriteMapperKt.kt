/*
 * Turns the favorite-status response into the IsFavorite model, throwing IllegalArgumentException
 * when isFavorite is null.
 */
package fr.ixvator.repositories.seltavik.mappers.favorite

import fr.ixvator.repositories.seltavik.entities.favorite.IsFavoriteResponse
import fr.ixvator.usecases.seltavik.model.favorite.IsFavorite

internal fun IsFavoriteResponse.toModel() = IsFavorite(
    isFavorite = requireNotNull(this.isFavorite)
)
