/*
 * Holds a display mode plus optional dates, ids and response delay, compared by value across all
 * six properties. Equality, hashing and text all follow the same property order, so two instances
 * built from identical arguments are equal and hash alike.
 */
package app.delivery8

import java.time.ZonedDateTime

// The constructor takes the response delay second; equals, hashCode and toString use the declaration order below.
class Dispute(
    displayMode: String,
    responseDelayForInvestigation: Int?,
    creationDate: ZonedDateTime?,
    resolutionDate: ZonedDateTime?,
    conversationId: String?,
    publicId: String?
) {
    val displayMode: String = displayMode
    val creationDate: ZonedDateTime? = creationDate
    val resolutionDate: ZonedDateTime? = resolutionDate
    val conversationId: String? = conversationId
    val publicId: String? = publicId
    val responseDelayForInvestigation: Int? = responseDelayForInvestigation

    /**
     * Checks identity first, then requires another Dispute with every property equal; nullable
     * properties match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dispute) return false
        if (displayMode != other.displayMode) return false
        if (creationDate != other.creationDate) return false
        if (resolutionDate != other.resolutionDate) return false
        if (conversationId != other.conversationId) return false
        if (publicId != other.publicId) return false
        if (responseDelayForInvestigation != other.responseDelayForInvestigation) return false
        return true
    }

    /**
     * Folds each property into a 31-multiplier hash, with null counting as 0; e.g. with only
     * displayMode set, the result is displayMode.hashCode() times 31 five times, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = displayMode.hashCode()
        result = result * 31 + (creationDate?.hashCode() ?: 0)
        result = result * 31 + (resolutionDate?.hashCode() ?: 0)
        result = result * 31 + (conversationId?.hashCode() ?: 0)
        result = result * 31 + (publicId?.hashCode() ?: 0)
        result = result * 31 + (responseDelayForInvestigation?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints properties in declaration order, so the response delay appears last.
     */
    override fun toString(): String =
        "Dispute(displayMode=$displayMode, creationDate=$creationDate, resolutionDate=$resolutionDate, " +
            "conversationId=$conversationId, publicId=$publicId, " +
            "responseDelayForInvestigation=$responseDelayForInvestigation)"
}
