/*
 * Builds the repository favorite request from the use-case one, copying the tenant user id and
 * list id unchanged.
 */
package fr.ixvator.usecases.seltavik.mappers.favorite

import fr.ixvator.repositories.seltavik.entities.favorite.FavoriteRequest as RepositoriesFavoriteRequest
import fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest as UseCasesFavoriteRequest

/**
 * Maps the `usecases.FavoriteRequest` to the `repositories.FavoriteRequest`
 */
fun UseCasesFavoriteRequest.toEntity(): RepositoriesFavoriteRequest {
    // No checks are applied, so the values pass straight through.
    return RepositoriesFavoriteRequest(
        prospectiveTenantUserId = prospectiveTenantUserId,
        listId = listId
    )
}
