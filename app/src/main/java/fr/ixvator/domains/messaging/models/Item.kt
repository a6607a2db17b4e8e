/*
 * Holds an item's data. Every field is nullable, so callers must handle any missing value.
 */
package fr.ixvator.domains.messaging.models

import fr.ixvator.core.Price

data class Item(
    val id: String?,
    val subject: String?,
    val image: String?,
    val priceInCents: Price?,
    val userId: String?,
    val userType: UserType?,
    val categoryIds: List<String>?,
    val integrations: List<String>?,
    val status: Status?
) {
    /**
     * Whether the item is active, paused or deleted.
     */
    enum class Status {
        ACTIVE, DELETED, PAUSED
    }

    /**
     * Whether the item's owner is private or professional.
     */
    enum class UserType {
        PRIVATE, PRO
    }
}
