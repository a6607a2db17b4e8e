package app.welletra

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.s0_2
import Ng0.F_2
import Ng0.H_2
import Rd0.P_2
import app.network4.p_2
import app.network4.r_2
import l0.M_2
import l0.O0_2
import l0.j0_2
import ranges.f_2
import ranges.g_2
import ranges.i_2
import ranges.k_2

/**
 * Range coercion, padding and cached response helpers.
 */
object CoercionUtils {

    fun writeResponseHead(
        response: r_2,
        sink: F_2,
    ) {
        // Writes the head as newline-separated lines in a fixed order (code, request millis,
        // response millis), then a header count. readResponse reads them back in that same order,
        // so the two must change together.
        sink.b0(response.a.toLong())
        sink.writeByte('\n'.code)
        sink.b0(response.b)
        sink.writeByte('\n'.code)
        sink.b0(response.c)
        sink.writeByte('\n'.code)

        // The count is the total number of values rather than of names, because each value goes on
        // its own "name:value" line. For example, two names holding 1 and 2 values give a count of
        // 3.
        val headerEntries = response.d.a.entries
        var headerCount = 0
        for ((_, values) in headerEntries) {
            headerCount += values.size
        }
        sink.b0(headerCount.toLong())
        sink.writeByte('\n'.code)

        for ((name, values) in headerEntries) {
            for (value in values) {
                sink.U(name)
                sink.U(":")
                sink.U(value)
                sink.writeByte('\n'.code)
            }
        }
    }

    /**
     * Reads what writeResponseHead wrote. A line without ':' fails require with
     * IllegalArgumentException.
     */
    fun H_2.readResponse(): r_2 {
        val code = n(Long.MAX_VALUE).toInt()
        val requestMillis = n(Long.MAX_VALUE).toLong()
        val responseMillis = n(Long.MAX_VALUE).toLong()

        val headers =
            LinkedHashMap<String, MutableList<String>>()
        val headerCount = n(Long.MAX_VALUE).toInt()
        for (i in 0..<headerCount) {
            val line = n(Long.MAX_VALUE)
            val index = line.indexOf(':')
            require(index != -1) { "Unexpected header: $line" }
            // Names are trimmed and lowercased, so "Accept" and "accept " end up in one list.
            // Values keep their surrounding whitespace.
            val name = line.substring(beginIndex =  0, endIndex =  index).trim()
            val value = line.substring(beginIndex =  index + 1)
            // Repeated names append to the same list in read order, so duplicates are kept rather
            // than replaced.
            headers.getOrPut(name.lowercase()) {
                ArrayList()
            }.add(value)
        }

        return r_2(
            code,
            requestMillis,
            responseMillis,
            p_2(P_2.q(headers)),
            null,
            null
        )
    }

    fun requireNonNullElements(count: Int, elements: Array<*>) {
        // Only the first count slots are checked. The exception names the first null index found.
        for (index in 0 until count) if (elements[index] == null) throw NullPointerException("at index $index")
    }

    fun coerceIn(value: Double, minimumValue: Double, maximumValue: Double): Double {
        // An inverted range throws, but min == max is allowed and always returns that bound.
        if (minimumValue > maximumValue)
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float {
        if (minimumValue > maximumValue)
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int {
        if (minimumValue > maximumValue)
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long {
        if (minimumValue > maximumValue)
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    fun coerceIn(value: Int, range: g_2<Int>): Int {
        // An f_2 range is handed to the comparator-based overload instead of the d()/e() bounds
        // check below.
        if (range is f_2) {
            return coerceIn<Int>(value, range)
        }
        if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        return if (value < range.d()) range.d() else if (value > range.e()) range.e() else value
    }

    fun <T : Comparable<T>> coerceIn(value: T, minimumValue: T?, maximumValue: T?): T {
        // A null bound leaves that side open, so with both null the value is returned unchanged.
        // The empty-range check only runs when both bounds are present.
        if (minimumValue !== null && maximumValue !== null) {
            if (minimumValue > maximumValue) throw java.lang.IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
        } else {
            if (minimumValue !== null && value < minimumValue) return minimumValue
            if (maximumValue !== null && value > maximumValue) return maximumValue
        }
        return value
    }

    fun <T : Comparable<T>> coerceIn(value: T, range: f_2<T>): T {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        // A bound is returned only when the comparison holds strictly in one direction, so values
        // that compare as equal to a bound come back unchanged.
        return if (range.c(value, range.d()) && !range.c(range.d(), value))
            range.d()
        else if (range.c(range.e(), value) && !range.c(value, range.e()))
            range.e() else value
    }

    fun step(step: Int, range: k_2): i_2 {
        require(step > 0) { "Step must be positive, was: $step." }
        // The sign of the new step follows the sign of range.c, so a descending range stays
        // descending. For example, step 2 on a range with c = -1 gives -2.
        return i_2(range.a, range.b, if (range.c > 0) step else -step)
    }

    infix fun Int.until(to: Int): k_2 {
        // The exclusive upper end is turned into to - 1. At Int.MIN_VALUE that would overflow, so
        // the shared k_2.d is returned instead.
        if (to <= Int.MIN_VALUE) return k_2.d
        return k_2(this, to - 1, 1)
    }

    /**
     * Creates padding with the same value on all four edges.
     */
    fun uniformPadding(padding: Float): M_2 =
        M_2(padding, padding, padding, padding)

    @Composable
    fun O0_2.withLocalDensity(): j0_2 =
        j0_2(this, s0_2.h.current)
}
