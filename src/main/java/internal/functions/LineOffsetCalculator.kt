/*
 * Serves one of two roles chosen by its constructor. In the layout role, computeOffset returns a
 * horizontal position and caches one result, keyed by offset and direction. In the scroll role,
 * scrollBy adds up the amounts the scroll lambda consumed. Each method casts layout to its own
 * role's type, so calling the other role's method throws ClassCastException.
 */
package internal.functions

import Xe.Z2_2

/**
 * Either caches the last horizontal position computed on a text layout, or sums up the
 * amounts consumed by a [NegatedFloatSuspendLambda].
 */
class LineOffsetCalculator {

    /**
     * This is the cached position in the layout role and the running consumed total in the scroll
     * role.
     */
    var accumulated: Float = 0f

    var cachedKey: Int

    val layout: Any

    constructor(
        cachedKey: Int,
        scroller: NegatedFloatSuspendLambda,
    ) {
        this.cachedKey = cachedKey
        this.layout = scroller
    }

    constructor(
        layout: I1.m_2,
    ) {
        this.layout = layout
        // Starting at -1 means the first call misses the cache, since keys for non-negative
        // offsets are never negative.
        this.cachedKey = -1
    }

    fun computeOffset(
        offset: Int,
        usePrimaryDirection: Boolean,
        inclusiveEnd: Boolean,
        isRtl: Boolean,
    ): Float {
        val layout = this.layout as I1.m_2

        val atLineBoundary = if (usePrimaryDirection) {
            val line = Z2_2.c(layout.f, offset, usePrimaryDirection)
            val start = layout.f.getLineStart(line)
            val end = layout.f(line)
            offset == start || offset == end
        } else {
            false
        }

        // Keys pack the offset with two flags: offset 5, RTL, at a line boundary gives 20; offset
        // 5, LTR, not at a boundary gives 23.
        val cacheKey = offset * 4 + if (isRtl) {
            if (atLineBoundary) 0 else 1
        } else {
            if (atLineBoundary) 2 else 3
        }
        // A hit returns the cached value whatever inclusiveEnd is on this call.
        if (cachedKey == cacheKey) {
            return accumulated
        }

        val cachedOffset = if (isRtl) {
            layout.h(offset, usePrimaryDirection)
        } else {
            layout.i(offset, usePrimaryDirection)
        }
        // Only calls with inclusiveEnd set replace the cache; other results are returned without
        // being stored.
        if (inclusiveEnd) {
            cachedKey = cacheKey
            accumulated = cachedOffset
        }
        return cachedOffset
    }

    suspend fun scrollBy(delta: Float) {
        // The lambda's return value is the consumed amount, already negated back when scrolling is
        // reversed.
        val consumed = (layout as NegatedFloatSuspendLambda).invoke(delta)
        accumulated += consumed
    }
}
