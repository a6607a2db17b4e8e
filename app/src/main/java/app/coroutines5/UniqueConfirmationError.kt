/*
 * Failure effect whose equality and hash rest only on a random UUID, so every instance is
 * distinct.
 */
package app.coroutines5

import java.util.UUID

class UniqueConfirmationError : ShipmentConfirmationBase() {
    // A fresh UUID keeps every error instance distinct
    val uuid: UUID = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UniqueConfirmationError) return false
        // Two errors match only when they share a UUID.
        return uuid == other.uuid
    }

    override fun hashCode(): Int = uuid.hashCode()

    override fun toString(): String = "Error(uuid=$uuid)"
}
