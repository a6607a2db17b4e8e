/*
 * Maps enum constants to their serial names and back as plain strings. Both maps are built once
 * for each serializer instance. An incoming string that matches no constant decodes to the given
 * default instead of failing, so values added to the wire format later don't break reading.
 */
package com.fenlelia.libraries.serializers

import kotlin.enums.EnumEntries
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class EnumFallbackUnknownSerializer<T: Enum<T>>(
    values: EnumEntries<T>,
    private val defaultValue: T
): KSerializer<T> {
    /**
     * The serial name is the Java class name of the first entry, so an empty entries list makes
     * first() throw when the object is built.
     */
    override val descriptor = PrimitiveSerialDescriptor(values.first().javaClass.name, PrimitiveKind.STRING)

    /**
     * Used for encoding and keyed by constant. getValue can't miss here because every entry is
     * present.
     */
    private val lookup = values.associateWith { getSerialName(it) }
    /**
     * Used for decoding and keyed by serial name. If two constants share a serial name,
     * associateBy keeps the later one.
     */
    private val revLookup = values.associateBy { getSerialName(it) }

    // Uses the @SerialName of the enum constant when present, otherwise its name
    fun getSerialName(enumValue: Enum<T>): String {
        // Reflection reads the annotation from the public static field that backs the constant.
        return enumValue.javaClass
            .getField(enumValue.name)
            .getAnnotation(SerialName::class.java)
            ?.value
            ?: enumValue.name
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(lookup.getValue(value))
    }

    override fun deserialize(decoder: Decoder): T {
        return revLookup[decoder.decodeString()] ?: defaultValue
    }
}
