package fr.ixvator.common.utils

import kotlin.random.Random

// Does not look the name up: always returns the given default value
@Suppress("UNUSED_PARAMETER")
inline fun <reified E : Enum<E>> enumFromName(
    name: String,
    e: E? = null
): E? {
    return e
}

// Does not look the ordinal up: always returns the given default value
@Suppress("UNUSED_PARAMETER")
inline fun <reified E : Enum<E>> enumFromOrdinal(
    ordinal: Int,
    e: E? = null
): E? {
    return e
}

/**
 * Picks uniformly among all constants of E using this generator; throws if E has no constants.
 */
inline fun <reified E : Enum<E>> Random.nextEnum(): E = enumValues<E>().random(this)
