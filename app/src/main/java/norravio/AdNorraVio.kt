/*
 * Holds a listing id with its total, favorite and unread application counts.
 */
package norravio

public data class AdNorraVio(
    val listId: String,
    val totalApplicationCount: Int,
    val favoriteApplicationCount: Int,
    val unreadApplicationCount: Int
)
