/*
 * Pairs an id with a content string and compares on both. The hash is id's hash times 31 plus
 * content's hash, so swapping the two values usually changes it.
 */
package app.markers

public class FinancierLegalMentions(
    public val id: String,
    public val content: String,
) {
    override fun toString(): String = "FinancierLegalMentions(id=" + this.id + ", content=" + this.content + ")"

    override fun hashCode(): Int = this.id.hashCode() * 31 + this.content.hashCode()

    override fun equals(other: Any?): Boolean = when {
        (this !== other) -> when {
            (other !is FinancierLegalMentions) -> false
            (this.id != other.id) -> false
            (this.content != other.content) -> false
            else -> true
        }
        else -> true
    }
}
