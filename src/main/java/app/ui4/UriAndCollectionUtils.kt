/*
 * Provides small helpers: line-boundary search in text, URI scheme prefix tests, and reduce and
 * filter operations over an array type whose callbacks run against a state object. reduceArray
 * checks for one or two arguments, resolves the callback and an optional seed through state.d,
 * then folds elements in either direction. filterArray walks the array's index iterator and stores
 * callback results in a new array.
 */
package app.ui4

import android.net.Uri
import com.google.android.gms.internal.ads.aB_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.i_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.u_2
import java.util.ArrayList
import java.util.Arrays

/**
 * Returns the index of the next newline at or after startIndex, or text.length when there is none.
 * A startIndex at or past the end returns the length at once.
 */
internal fun indexOfLineEnd(startIndex: Int, text: CharSequence): Int {
    val length = text.length
    for (i in startIndex until length) {
        if (text[i] == '\n') return i
    }
    return text.length
}

/**
 * Returns the start of the line holding startIndex by scanning back until the previous char is a
 * newline. Example: in "ab\ncd" starting from 4 it returns 3.
 */
internal fun lineStartBefore(startIndex: Int, text: CharSequence): Int {
    var i = startIndex
    while (i > 0) {
        if (text[i - 1] == '\n') return i
        i--
    }
    return 0
}

/**
 * The prefix match is case-sensitive, so "https" also passes and "HTTP" does not. A null scheme
 * gives false.
 */
internal fun Uri.isHttpScheme(): Boolean =
    scheme?.startsWith("http", ignoreCase = false) == true

internal fun Uri.isAppScheme(): Boolean =
    scheme?.startsWith("ixvator", ignoreCase = false) == true

fun reduceArray(
    array: e_2,
    state: aB_2,
    arguments: ArrayList<*>,
    leftToRight: Boolean,
): o_2? {
    ArgumentChecks.requireAtLeast(1, "reduce", arguments)
    ArgumentChecks.requireAtMost(2, "reduce", arguments)
    val callbackArgument = arguments[0] as o_2
    val callback = (state.d as u_2).c(state, callbackArgument)

    if (callback !is i_2) throw IllegalArgumentException("Callback should be a method")
    // With a seed, the seed becomes the first accumulator. Without one, the first element in
    // iteration order takes that role below.
    var accumulator: o_2? = if (arguments.size == 2) {
        val initialArgument = arguments[1] as o_2
        (state.d as u_2).c(state, initialArgument).also {
            if (it is g_2) {
                throw IllegalArgumentException("Failed to parse initial value")
            }
        }
    } else {
        if (array.i() == 0) {
            throw IllegalStateException("Empty array with no initial value error")
        }
        null
    }

    val size = array.i()
    // Indices run from 0 upward or from size-1 downward, and the test step*(lastIndex-index) >= 0
    // works for both. Example: size 3 read right-to-left visits 2, 1, 0.
    var index = if (leftToRight) 0 else size - 1
    val lastIndex = if (leftToRight) size - 1 else 0
    val step = if (leftToRight) 1 else -1
    if (accumulator == null) {
        accumulator = array.j(index)
        index += step
    }
    while (step * (lastIndex - index) >= 0) {
        // Indices where m(index) is false are skipped. Each callback receives the accumulator, the
        // element, the index as a number and the array.
        if (array.m(index)) {
            val element = array.j(index)
            accumulator = callback.a(state, Arrays.asList<o_2?>(accumulator, element, h_2(index.toDouble()), array))
            if (accumulator is g_2) {
                throw IllegalStateException("Reduce operation failed")
            }
        }
        index += step
    }

    return accumulator
}

fun filterArray(
    array: e_2,
    state: aB_2,
    callback: n_2,
    stopValue: Boolean?,
    keepValue: Boolean?
): e_2 {
    val result = e_2()
    val iterator = array.h()
    while (iterator.hasNext()) {
        val index = iterator.next() as Int
        if (!array.m(index)) {
            continue
        }
        val element = array.j(index)
        val position = h_2(index.toDouble())
        val value = callback.a(state, Arrays.asList<o_2>(element, position, array))
        // The loop stops at the first result whose zze() equals stopValue. When keepValue is set,
        // only results that match it are stored, through k at their source index.
        if (value.zze() == stopValue) {
            break
        }
        if (keepValue != null && value.zze() != keepValue) {
          continue
        }
        result.k(index, value)
    }
    return result
}
