@file:JvmName("FeatureKt")

package com.fenlelia.libraries.experiments.features

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

// Picks the builtin serializer matching the runtime type of the value.
@Suppress("UNCHECKED_CAST")
fun <T : Any> T.builtinSerializer(): KSerializer<T> = when (this) {
    is Boolean -> Boolean.serializer()
    is Byte -> Byte.serializer()
    is Short -> Short.serializer()
    is Int -> Int.serializer()
    is Long -> Long.serializer()
    is Float -> Float.serializer()
    is Double -> Double.serializer()
    is Char -> Char.serializer()
    is String -> String.serializer()
    else -> throw UnsupportedOperationException("Builtin Serializer not found for ${this::class}!")
} as KSerializer<T>
