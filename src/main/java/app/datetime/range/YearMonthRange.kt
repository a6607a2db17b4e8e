/*
 * Represents an inclusive span of months as a read-only collection backed by a MillisRange. The
 * constructor builds that range first and then derives the stored bounds from it. Size, iteration,
 * hashing and equality all delegate to the range, while membership compares a month against the
 * stored bounds.
 */
package app.datetime.range

import kotlinx.datetime.YearMonth
import kotlinx.datetime.h_2
import progression.rangeSize
import ranges.MillisRange
import ranges.MillisRangeCursor

abstract class YearMonthRange : Collection<YearMonth>
{
    /**
     * Single source of truth for size, iteration, hashCode and equals, so two instances with equal
     * ranges behave as the same collection.
     */
    val range : MillisRange

    val start : YearMonth
    val endInclusive : YearMonth

    // -----------------------------------------------------------------------------------------------------------------

    constructor( start : YearMonth , endInclusive : YearMonth )
    {
        val startMillis = h_2.b( start )
        val endInclusiveMillis = h_2.b( endInclusive )

        range = MillisRange( startMillis , endInclusiveMillis )

        this.start = h_2.a( YearMonth.Companion , startMillis )
        // The end bound is read back from range.last rather than taken from the argument, so it
        // matches the last value iteration yields.
        this.endInclusive = h_2.a( YearMonth.Companion , range.last )
    }

    // -----------------------------------------------------------------------------------------------------------------

    final override val size : Int get() = range.rangeSize()

    final override fun containsAll( elements : Collection<YearMonth> ) : Boolean
    {
        // Vacuous truth: an empty collection is always contained, even in a range with no
        // elements.
        if ( elements.isEmpty() ) return true

        for ( element in elements ) {
            if ( !contains( element ) ) return false
        }

        return true
    }

    /**
     * Checks only the two bounds, not whether the month falls on a step of the range.
     */
    final override fun contains( element : YearMonth ) : Boolean
    {
        if ( start > element ) return false
        if ( element > endInclusive ) return false

        return true
    }

    // -----------------------------------------------------------------------------------------------------------------

    final override fun iterator() : Iterator<YearMonth>
    {
        // Each call builds a fresh cursor from the range's first, last and step, so separate
        // iterations never share position.
        return YearMonthRangeCursor( MillisRangeCursor( range.first , range.last , range.step ) , 1 )
    }

    final override fun hashCode() : Int
    {
        return range.hashCode()
    }

    /**
     * Only the ranges are compared, so instances of different subclasses with equal ranges are
     * equal.
     */
    final override fun equals( other : Any? ) : Boolean
    {
        if ( other is YearMonthRange ) {
            return this.range == other.range
        }

        return false
    }
}
