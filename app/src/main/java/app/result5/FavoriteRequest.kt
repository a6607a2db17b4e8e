/*
 * Request pairing a prospective tenant's user id with a list id.
 */
package app.result5

data class FavoriteRequest(
    val prospectiveTenantUserId: String,
    val listId: Long
)
