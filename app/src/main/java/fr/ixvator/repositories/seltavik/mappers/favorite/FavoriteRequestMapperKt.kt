/*
 * Copies the use-case favorite request into the repository FavoriteRequest entity, field for
 * field.
 */
package fr.ixvator.repositories.seltavik.mappers.favorite

import fr.ixvator.repositories.seltavik.entities.favorite.FavoriteRequest

internal fun fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest.toEntity() = FavoriteRequest(
    prospectiveTenantUserId = prospectiveTenantUserId,
    listId = listId
)
