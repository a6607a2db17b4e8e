/*
 * Immutable value describing a chat partner, compared field by field.
 */
package app.chat2

data class Partner(
    val id: String,
    val name: String,
    val image: String?,
    val blocked: Boolean,
    val type: SellerType2?,
    val storeId: Long?,
    val isTyping: Boolean
)
