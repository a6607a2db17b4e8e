/*
 * Maps enum constants to the value of their SerialName annotation, or to the constant name when
 * there is none, building both directions once at construction. Decoding a string not in the
 * reverse map yields defaultValue instead of failing. Encoding looks the constant up with
 * getValue, so it throws for a constant that was not in values.
 */
package fr.ixvator.libraries.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Provide an enum serializer with a fallback mechanism,
 * that use [defaultValue] if it fails to deserialize a payload.
 */
abstract class EnumFallbackUnknownSerializer<T : Enum<T>>(
    values: Array<T>,
    private val defaultValue: T
) : KSerializer<T> {

    private val lookup: Map<T, String>
    private val revLookup: Map<String, T>

    /**
     * values.first() throws on an empty array, so values must be non-empty; the descriptor is
     * named after the enum's qualified class name.
     */
    override val descriptor = PrimitiveSerialDescriptor(
        requireNotNull(values.first()::class.qualifiedName),
        PrimitiveKind.STRING
    )

    init {
        lookup = values.associateWith(::getSerialName)
        // If two constants share a serial name, associateBy keeps the last one, so decoding that
        // string returns the later constant.
        revLookup = values.associateBy(::getSerialName)
    }

    /**
     * Reads the annotation from the enum constant's public static field by reflection.
     */
    private fun getSerialName(serialName: T): String {
        return serialName.javaClass
            .getField(serialName.name)
            .getAnnotation(SerialName::class.java)?.value
            ?: serialName.name
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(lookup.getValue(value))
    }

    override fun deserialize(decoder: Decoder): T {
        return revLookup.getOrDefault(decoder.decodeString(), defaultValue)
    }
}
