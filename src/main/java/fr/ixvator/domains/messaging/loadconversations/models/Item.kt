package fr.ixvator.domains.messaging.loadconversations.models

import fr.ixvator.core.Price

/**
 * Lightweight abstraction of an item.
 *
 * @property id The item ID.
 * @property subject The item title.
 * @property image The item image url.
 * @property priceInCents The price in cents.
 * @property categoryIds The categoryIds
 * @property status The status
 * @property userId The user ID
 * @property userType The UserType
 * @property integrations The integrations
 */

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
     * Status and every other property are nullable, so any field may be absent.
     */
    public enum class Status {
        ACTIVE,
        DELETED,
        PAUSED
    }

    /**
     * A null userType means the seller kind is not known and is neither PRIVATE nor PRO.
     */
    public enum class UserType {
        PRIVATE,
        PRO
    }

}
