package fr.ixvator.libraries.network.converters

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Turns Enums in to String using Gson's [SerializedName] to get the request parameter
 *
 * If this annotation is not present, it uses "toString()".
 */
object GsonEnumToStringConverterFactory : Converter.Factory() {

    @Suppress("UNCHECKED_CAST")
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<Enum<*>, String>? =
        if (type is Class<*> && type.isEnum) {
            // Enum constants are public static fields named after the constant, so the annotation
            // is read from the field matching name; any reflection failure falls back to
            // toString().
            Converter<Enum<*>, String> {
                runCatching { it.javaClass.getField(it.name).getAnnotation(SerializedName::class.java) }
                    .getOrNull()
                    ?.value
                    ?: it.toString()
            }
        } else {
            // Returning null lets Retrofit try the next factory for non-enum types.
            null
        }
}
