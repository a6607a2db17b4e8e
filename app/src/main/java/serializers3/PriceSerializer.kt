/*
 * Converts Price to and from a single primitive long. serialize writes value.cents, and
 * deserialize passes the decoded long straight to Price's constructor, so both directions carry
 * the same number.
 */
package serializers3

import fr.ixvator.core.Price
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PriceSerializer : KSerializer<Price> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Price", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Price {
        return Price(decoder.decodeLong()) // Lossless deserialization, without multiplying by 100
    }

    override fun serialize(encoder: Encoder, value: Price) = encoder.encodeLong(value.cents)
}
