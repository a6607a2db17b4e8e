/*
 * List item holding a position, a span and a unique id, with value equality over all three.
 */
package app.listing8

internal class RatingCard(
    private val position: Int,
    private val span: Int,
    private val uniqueId: String
) : ListItem {
    override fun getPosition(): Int = position


    override fun getUniqueId(): String = uniqueId

    override fun getSpan(): Int = span

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingCard) return false

        if (position != other.position) return false
        if (uniqueId != other.uniqueId) return false
        if (span != other.span) return false

        return true
    }

    /**
     * The hash folds position, then uniqueId, then span with factor 31; for position 1, span 2 and
     * an id hashing to h it gives 963 + 31h.
     */
    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + span
        return result
    }

    override fun toString(): String {
        return "RatingCard(position=$position, uniqueId=$uniqueId, span=$span)"
    }

}
