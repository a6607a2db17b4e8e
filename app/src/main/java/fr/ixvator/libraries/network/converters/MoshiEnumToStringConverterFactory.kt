/*
 * Turns enum URI and query parameters into strings for Retrofit: each constant is sent as the name
 * in its Moshi Json annotation, or as its toString when it has none. Non-enum types get null, so
 * Retrofit tries its other converter factories.
 */
package fr.ixvator.libraries.network.converters

import com.squareup.moshi.Json
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Converts enum URI params and query params that are consistent with the enum's deserialization name to server values.
 */
internal object MoshiEnumToStringConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        if (type is Class<*> && type.isEnum)
            return Converter<Enum<*>, String> { enum ->
                @Suppress("TooGenericExceptionCaught")
                val enumConstantField = try {
                    /**
                     * Any failed field lookup becomes null, so the conversion falls back to
                     * toString instead of throwing.
                     */
                    enum.javaClass.getField(enum.name)
                } catch (t: Throwable) {
                    null
                }

                val serverName = enumConstantField?.getAnnotation(Json::class.java)
                serverName?.name ?: enum.toString()
            }
        return null
    }
}
