/*
 * Holds the prospective tenant user id and the list id that a favorite request targets.
 */
package fr.ixvator.usecases.seltavik.model.favorite

data class FavoriteRequest(
    val prospectiveTenantUserId: String,
    val listId: Long
)
