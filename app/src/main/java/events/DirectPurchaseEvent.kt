/*
 * Immutable ListEvent value keyed by a list id, with an optional user id, referrer id and referrer
 * type, and with value-based equality, hashing and text output over all of them.
 */
package events

class DirectPurchaseEvent(override val listId: String, override val userId: String?, override val referrerId: String?, override val referrerType: String?) : ListEvent {
	override fun toString(): String {
		return "DirectPurchaseEvent(listId=" + listId + ", userId=" + userId + ", referrerId=" + referrerId + ", referrerType=" + referrerType + ")"
	}

	/**
	 * Each null optional adds 0 before the next multiplication by 31. So when all optional fields
	 * are null, the hash is listId.hashCode() times 29791, wrapping if it overflows Int.
	 */
	override fun hashCode(): Int {
		var result = listId.hashCode()
		result = 31 * result + (userId?.hashCode() ?: 0)
		result = 31 * result + (referrerId?.hashCode() ?: 0)
		result = 31 * result + (referrerType?.hashCode() ?: 0)
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DirectPurchaseEvent) return false

		if (listId != other.listId) return false
		if (userId != other.userId) return false
		if (referrerId != other.referrerId) return false
		if (referrerType != other.referrerType) return false

		return true
	}
}
