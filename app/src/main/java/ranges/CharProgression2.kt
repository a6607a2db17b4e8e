package ranges

/**
 * An iterator over a progression of values of type `Char`, going from [start] to [endInclusive]
 * (both inclusive) by steps of [stepResult].
 */
internal class CharProgression2(
    start: Char,
    endInclusive: Char,
    stepResult: Int
) : CharIterator() {

    /**
     * Bounds are held as Int so that step arithmetic does not wrap a Char.
     */
    private val end: Int = endInclusive.toInt()
    private val step: Int = stepResult

    /**
     * Empty when the start lies past the end in the direction of the step; a zero step counts as
     * descending.
     */
    private var isRemaining: Boolean = (if (stepResult > 0) start <= endInclusive else start >= endInclusive)
    private var nextValue: Int = if (isRemaining) start.toInt() else end

    override fun hasNext(): Boolean = isRemaining

    override fun nextChar(): Char {
        val value = nextValue
        // Iteration stops on reaching end exactly, so the step is expected to land on end.
        if (value == end) {
            if (!isRemaining) throw NoSuchElementException()
            isRemaining = false
        } else {
            nextValue += step
        }
        return value.toChar()
    }
}
