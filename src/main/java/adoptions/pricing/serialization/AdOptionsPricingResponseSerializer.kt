/*
 * Converts AdOptionsPricingResponse to and from a kotlinx.serialization structure with two
 * required elements, pricing_id and prices. Decoding reads element indexes until the decoder
 * reports the end, stores each value in a local and sets one bit per element seen. It then hands
 * the bits and values to the response constructor. Encoding opens a structure and lets the
 * response class write its own fields. The prices serializer comes from the response's shared
 * child serializer table, so decoding, encoding and childSerializers all use the same one.
 */
package adoptions.pricing.serialization

import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object AdOptionsPricingResponseSerializer : GeneratedSerializer<AdOptionsPricingResponse> {
    override val descriptor: SerialDescriptor

    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse",
            this,
            2
        ).apply {
            // The false flag marks each element as not optional, and the order of these calls
            // fixes the indexes 0 and 1 that deserialize matches on.
            addElement("pricing_id", false)
            addElement("prices", false)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AdOptionsPricingResponse {
        val descriptor = descriptor
        val structure = decoder.beginStructure(descriptor)
        val childSerializers = AdOptionsPricingResponse.`$childSerializers`

        var pricingId: String? = null
        var pricesV4: List<*>? = null
        // Bit 0x1 records pricing_id and bit 0x2 records prices, so reading both gives 3 and
        // reading only pricing_id gives 1.
        var bitMask = 0

        var loop = true
        while (loop) {
            val i = structure.decodeElementIndex(descriptor)
            when (i) {
                -1 -> loop = false
                0 -> {
                    pricingId = structure.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0x00000001
                }
                1 -> {
                    // The current value is passed in, so a repeated prices key is decoded with the
                    // earlier list as its previous value.
                    pricesV4 = structure.decodeSerializableElement(
                        descriptor,
                        1,
                        childSerializers[1].value as DeserializationStrategy<List<*>?>,
                        pricesV4
                    )
                    bitMask = bitMask or 0x00000002
                }
                else -> throw UnknownFieldException(i)
            }
        }
        structure.endStructure(descriptor)

        return AdOptionsPricingResponse(
            bitMask,
            pricingId,
            pricesV4,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AdOptionsPricingResponse.`$childSerializers`
        return arrayOf(
            String.serializer(),
            childSerializers[1].value
        )
    }

    override fun serialize(encoder: Encoder, value: AdOptionsPricingResponse) {
        val data = value
        val descriptor = descriptor
        val structure = encoder.beginStructure(descriptor)
        // Field writing is delegated to the response class, so the order of fields there must
        // match the descriptor built above.
        AdOptionsPricingResponse.`write$Self$AdOptionsRepository_release`(
            data,
            structure,
            descriptor
        )
        structure.endStructure(descriptor)
    }
}
