/*
 * Picks a kotlinx.serialization built-in serializer from a value's runtime type and casts it to
 * KSerializer<Any>, so callers can encode any supported setting value through one type.
 */
package flagvalues

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Picks the built-in serializer of a feature setting's value from the runtime type of its default.
 */
object FlagValueMapper {

    /**
     * Only primitives and String are matched. An Int default yields Int.serializer(), while a List
     * or any other type throws UnsupportedOperationException naming its class.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun serializerFor(value: Any): KSerializer<Any> =
        when (value) {
            is Boolean -> Boolean.serializer()
            is Byte -> Byte.serializer()
            is Short -> Short.serializer()
            is Int -> Int.serializer()
            is Long -> Long.serializer()
            is Float -> Float.serializer()
            is Double -> Double.serializer()
            is Char -> Char.serializer()
            is String -> String.serializer()
            else -> throw UnsupportedOperationException("Builtin Serializer not found for ${value::class}!")
        } as KSerializer<Any>
}
