package fr.ixvator.libraries.standardlibraryextensions

import kotlin.random.Random

/**
 * Returns an enum entry with specified [name] (optionally ignoring case), or [default] if such
 * enum entry was not found.
 */
inline fun <reified E : Enum<E>> enumValueOf(name: String, ignoreCase: Boolean, default: E): E {
    // When several constants differ only by case, ignoreCase returns the first one in declaration
    // order.
    return enumValues<E>().firstOrNull {
        it.name.equals(name, ignoreCase)
    } ?: default
}

/**
 * Returns the [Enum] corresponding to the passed [name] or the [default] one
 * if none matched the [name]
 */
inline fun <reified E : Enum<E>> enumValueOf(name: String, default: E): E {
    // Matching is case-sensitive here; any exception, not only an unknown name, falls back to
    // default.
    return runCatching { kotlin.enumValueOf<E>(name) }.getOrDefault(default)
}

/**
 * Returns the [Enum] corresponding to the passed [name] or null
 * if none matched the [name]
 */
inline fun <reified E : Enum<E>> enumValueOfOrNull(name: String): E? {
    return runCatching { kotlin.enumValueOf<E>(name) }.getOrNull()
}

/**
 * Returns the [Enum] corresponding to the passed [name] (optionally ignoring case).
 *
 * @throws NoSuchElementException if none matched the [name].
 */
inline fun <reified E : Enum<E>> enumValueOf(name: String, ignoreCase: Boolean): E {
    // This throws NoSuchElementException rather than the IllegalArgumentException that
    // kotlin.enumValueOf throws.
    return enumValues<E>().first {
        it.name.equals(name, ignoreCase)
    }
}

/**
 * Returns the [Enum] corresponding to the passed [name] (optionally ignoring case),
 * or null if none matched the [name].
 */
inline fun <reified E : Enum<E>> enumValueOfOrNull(name: String, ignoreCase: Boolean): E? {
    return enumValues<E>().firstOrNull {
        it.name.equals(name, ignoreCase)
    }
}

/**
 * This throws NoSuchElementException when the enum has no constants.
 */
inline fun <reified E : Enum<E>> Random.nextEnum(): E = enumValues<E>().random(this)
