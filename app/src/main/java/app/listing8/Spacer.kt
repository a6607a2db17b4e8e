/*
 * A list item that takes up space in the list, holding only a position, a span and a unique id.
 * These fixed values are the whole basis for its equality, hash and text form.
 */
package app.listing8

internal class Spacer(
    private val position: Int,
    private val span: Int,
    private val uniqueId: String
) : ListItem {
    override fun getPosition(): Int = position


    override fun getUniqueId(): String = uniqueId

    override fun getSpan(): Int = span

    /**
     * Any difference in position, span or id makes two spacers unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Spacer) return false

        if (position != other.position) return false
        if (span != other.span) return false
        if (uniqueId != other.uniqueId) return false

        return true
    }

    /**
     * Span is added as is, because an Int's hash equals its value; overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + span
        result = 31 * result + uniqueId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Spacer(position=$position, span=$span, uniqueId=$uniqueId)"
    }

}
