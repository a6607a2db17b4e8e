/*
 * Checks a value's runtime type with require and returns it cast, otherwise throwing
 * IllegalArgumentException naming the actual and expected classes, or carrying a caller-supplied
 * message.
 */
package fr.ixvator.libraries.standardlibraryextensions

public inline fun <reified T : Any> requireInstanceOf(value: Any?): T = require(value is T) {
    "Required value was " + (
            value?.let { it::class.qualifiedName } ?: "null"
            ) + " instead of " + (
            T::class.qualifiedName
            )
}.let { value as T }

public inline fun <reified T> requireInstanceOf(value: Any?, lazyMessage: () -> Any): T = require(value is T, lazyMessage).let { value as T }
