/*
 * Produces random alphanumeric strings, non-negative ints and booleans from the default
 * kotlin.random.Random source.
 */
package fr.ixvator.common.utils

import kotlin.random.Random

object RandomUtils {

    private val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

    fun generateString(maximum: Int = 12): String {
        // Length is exactly maximum; zero or less gives an empty string.
        return (1..maximum).map { Random.nextInt(0, charPool.size) }
            .map(charPool::get)
            .joinToString("")
    }

    fun generateInt(maximum: Int = Int.MAX_VALUE): Int {
        return Random.nextInt(0, maximum)
    }

    fun generateBoolean(): Boolean {
        return Random.nextBoolean()
    }
}
