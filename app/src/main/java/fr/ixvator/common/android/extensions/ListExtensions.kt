package fr.ixvator.common.android.extensions

/**
 * Returns a copy of this list with the element at [index] replaced by [element].
 */
fun <T> List<T>.updated(index: Int, element: T): List<T> =
    toMutableList().also { it[index] = element }
