/*
 * Encodes a Price as one double taken from its floating value, and decodes by passing a double to
 * the Price constructor, so the price is written as a plain number and not as an object.
 */
package fr.ixvator.core.serializers

import fr.ixvator.core.Price
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [Price] classes, that wraps the floating point value of the [Price].
 */
object PriceWithFloatingPointSerializer : KSerializer<Price> {
    /**
     * Declared as a primitive double, so formats write a bare number with no nested fields.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Price", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: Price) {
        encoder.encodeDouble(value.floating)
    }

    override fun deserialize(decoder: Decoder): Price {
        return Price(decoder.decodeDouble())
    }
}
