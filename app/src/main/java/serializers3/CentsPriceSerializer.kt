package serializers3

import fr.ixvator.core.Price
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * On the wire the value is whole units, while Price holds cents; decoding a wire value of 12 gives
 * Price(1200).
 */
object CentsPriceSerializer : KSerializer<Price> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Price", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Price {
        return Price(decoder.decodeLong() * 100)
    }

    /**
     * Encoding goes through units, so the written value is in the same unit that
     * deserialize multiplies by 100.
     */
    override fun serialize(encoder: Encoder, value: Price) = encoder.encodeLong(value.units)
}
