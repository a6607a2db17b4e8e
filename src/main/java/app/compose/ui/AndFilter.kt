/*
 * Combines two Modifier2 values into one. matches holds only if both halves match, and second is
 * checked only when first matches. fold feeds the accumulator through first and then second, and
 * toString uses that order with DescriptionJoiner.
 */
package app.compose.ui

internal class AndFilter(
    @JvmField val first: Modifier2,
    @JvmField val second: Modifier2,
) : Modifier2 {
    override fun matches(predicate: Function1<Modifier2.Item, Boolean>): Boolean =
        first.matches(predicate) && second.matches(predicate)

    override fun equals(other: Any?): Boolean = if (other is AndFilter) {
        first == other.first && second == other.second
    } else {
        false
    }

    override fun <R> fold(initial: R, operation: Function2<R, Modifier2.Item, R>): R {
        var acc = initial
        acc = first.fold(acc, operation)
        return second.fold(acc, operation)
    }

    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    override fun toString(): String =
        "[" + fold("", DescriptionJoiner) + ']'
}
