package com.fenlelia.libraries.deeplink.entities

/**
 * Checks if [this] [List] begins with the items of [other], in order.
 */
internal infix fun <T : Any> List<T>.startsWith(
    other: List<T>,
): Boolean =
    take(n = other.size) == other

/**
 * Checks if [this] [List] starts with any single item of [other].
 */
internal fun <T : Any> List<T>.startsWithAny(
    other: List<T>,
): Boolean =
    other.any { item -> this startsWith listOf(item) }
