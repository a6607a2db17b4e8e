package fr.ixvator.common

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Ensures that the [value] is instance of [T] or not null.
 */
@OptIn(ExperimentalContracts::class)
inline fun <reified T> requireInstanceOf(value: Any?): T {
    // The contract lets callers use value as T after this call returns, without an extra cast or
    // check.
    contract {
        returnsNotNull() implies (value is T)
    }
    // Reports the actual runtime class, or "null", next to the expected one, so a mismatch shows
    // both types.
    require(value is T) { "Required value was ${value?.let { it::class.qualifiedName } ?: "null"} instead of ${T::class.qualifiedName}" }
    return value
}

/**
 * Ensures that the [value] is instance of [T] or not null.
 */
@OptIn(ExperimentalContracts::class)
inline fun <reified T> requireInstanceOf(value: Any?, lazyMessage: () -> Any): T {
    contract {
        returnsNotNull() implies (value is T)
    }
    require(value is T) { lazyMessage() }
    return value
}
