package fr.ixvator.common.extensions

import android.util.Pair

/**
 * Convert Kotlin 'Pair' into Android 'Pair' object
 *
 * @return 'Pair' The Android Pair.
 */
fun <A, B> kotlin.Pair<A, B>.toAndroidPair(): Pair<A, B> {
    // Both values are passed as they are; null members stay null in the new pair.
    return Pair(first, second)
}

/**
 * Convert Android 'Pair' into Kotlin 'Pair' object
 *
 * @return 'Pair' The Kotlin Pair.
 */
fun <A, B> Pair<A, B>.toKotlinPair(): kotlin.Pair<A, B> {
    // The Android pair fields are read directly, so the order is kept.
    return kotlin.Pair(first, second)
}

/**
 * Convert List of Kotlin 'Pair' into List of Android 'Pair' object
 *
 * @return 'List<Pair>' The Android Pairs.
 */
fun <A, B> List<kotlin.Pair<A, B>>.toAndroidPairs(): List<Pair<A, B>> = map { it.toAndroidPair() }

/**
 * Convert List of Android 'Pair' into List of Kotlin 'Pair' object
 *
 * @return 'List<Pair>' The Kotlin Pairs.
 */
fun <A, B> List<Pair<A, B>>.toKotlinPairs(): List<kotlin.Pair<A, B>> = map { it.toKotlinPair() }
