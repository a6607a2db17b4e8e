/*
 * Wraps one Throwable as a Marker. Equality, hash and text all defer to that throwable's own
 * equals, hashCode and toString.
 */
package app.markers

public class DefaultError(public val throwable: Throwable) : Marker {
    override fun toString(): String = "DefaultError(throwable=" + this.throwable + ")"

    override fun hashCode(): Int = this.throwable.hashCode()

    override fun equals(other: Any?): Boolean = when {
        (this !== other) -> when {
            (other !is DefaultError) -> false
            (this.throwable != other.throwable) -> false
            else -> true
        }
        else -> true
    }
}
