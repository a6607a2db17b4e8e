package app.ui.support

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

/**
 * Returns a copy of this array with [first] and [second] inserted at [index],
 * the following elements being shifted by two.
 *
 * @param index the index at which the two new elements are inserted.
 * @return a new array with the two new elements at [index] and [index] + 1.
 */
fun Array<Any?>.insertPair(index: Int, first: Any?, second: Any?): Array<Any?> {
    // The index must be within 0..size. Inserting x and y at 1 into [a, b, c] gives [a, x, y, b,
    // c].
    val result = arrayOfNulls<Any>(this.size + 2)
    copyInto(result, 0, startIndex = 0, endIndex = index)
    copyInto(result, destinationOffset = index + 2, startIndex = index, endIndex = this.size)

    result[index] = first
    result[index + 1] = second

    return result
}

/**
 * Removes a pair of elements from the given array at the specified index,
 * returning a new array with those elements excluded. Elements before and after the
 * pair are preserved in their original order.
 *
 * @param index the starting index of the pair to remove.
 */
fun Array<Any?>.removePair(index: Int): Array<Any?> {
    // Needs a size of at least 2 and an index within 0..size-2. Removing at 1 from [a, b, c, d]
    // gives [a, d].
    val result = arrayOfNulls<Any>(this.size - 2)
    copyInto(result, 0, startIndex = 0, endIndex = index)
    copyInto(result, destinationOffset = index, startIndex = index + 2, endIndex = this.size)
    return result
}

/**
 * Registers a back press callback on an [OnBackPressedDispatcher].
 *
 * If the given [lifecycleOwner] is non-null, the callback is registered with
 * its lifecycle via [OnBackPressedDispatcher.addCallback].
 * If [lifecycleOwner] is null, it is added as a standalone callback.
 *
 * @param lifecycleOwner The owner whose lifecycle the callback should follow while
 * registered. Use null to register the callback without lifecycle association.
 * @param onBackPressed Handler invoked when back is pressed.
 * @return The [OnBackPressedCallback] that was created and registered.
 */
fun OnBackPressedDispatcher.addBackPressedCallback(
    lifecycleOwner: LifecycleOwner?,
    onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    // The callback is enabled from creation. The handler receives it as its receiver, so it can
    // disable or remove itself.
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
    if (lifecycleOwner != null) {
        // When registered with a lifecycle owner, the callback is active only while that owner is
        // started and is removed when it is destroyed.
        this.addCallback(lifecycleOwner, callback)
    } else {
        this.addCallback(callback)
    }
    return callback
}

fun Int.extractBits(shift: Int): Int {
    // Keeps a 5-bit field, values 0 to 31. For example, 0b1101100 shifted right by 2 gives
    // 0b11011, which is 27.
    return (this shr shift) and 0x1F
}
