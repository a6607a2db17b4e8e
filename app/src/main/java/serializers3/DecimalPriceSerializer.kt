/*
 * Converts Price to and from a single primitive double. deserialize hands the decoded double to
 * Price's constructor, and serialize writes value.decimalValue(), so the DOUBLE descriptor matches
 * both directions.
 */
package serializers3

import fr.ixvator.core.Price
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DecimalPriceSerializer : KSerializer<Price> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Price", PrimitiveKind.DOUBLE)

    override fun deserialize(decoder: Decoder): Price {
        return Price(decoder.decodeDouble())
    }

    override fun serialize(encoder: Encoder, value: Price) = encoder.encodeDouble(value.decimalValue())
}
