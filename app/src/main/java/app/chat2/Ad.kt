/*
 * Immutable ad summary whose private id is exposed only through the Identifiable getId override;
 * equality covers all eight properties.
 */
package app.chat2

data class Ad(
    private val id: String,
    val imageUrl: String?,
    val name: String?,
    val status: ItemStatus,
    val priceInCents: Long?,
    val categoryId: String,
    val isDonation: Boolean,
    val posterUserId: String?
) : Identifiable {
    override fun getId(): String = id
}
