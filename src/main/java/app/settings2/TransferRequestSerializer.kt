/*
 * Serializes TransferRequest with kotlinx.serialization, using a single nullable "price" element
 * that goes through PriceSerializers.PriceSerializer. Decoding loops over element indices until
 * DECODE_DONE and records in a bitmask which elements appeared. It passes that mask as the first
 * constructor argument, with a trailing null. Encoding delegates the element writes to
 * TransferRequest's write$Self method, called between beginStructure and endStructure.
 */
package app.settings2

import fr.ixvator.core.Price
import fr.ixvator.repositories.daltador.entity.request.TransferRequest
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializers

internal object TransferRequestSerializer : GeneratedSerializer<TransferRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.daltador.entity.request.TransferRequest", this, 1).apply {
            // The true flag marks price as optional, so input without it still decodes, with price
            // left null.
            addElement("price", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PriceSerializers.PriceSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): TransferRequest {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        // Despite its name, this is a presence bitmask: 1 means price was read and 0 means it was
        // absent.
        var index = 0
        var price: Price? = null
        while (decoding) {
            // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
            when (val elementNumber = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // The earlier price is passed as the old value; this matters only if the key
                    // appears twice.
                    price = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        PriceSerializers.PriceSerializer,
                        price,
                    ).also {
                        index = index or 0b1
                    }
                }
                else -> throw UnknownFieldException(elementNumber)
            }
        }
        // The structure is closed before the object is built, and the result of endStructure is
        // ignored.
        return compositeDecoder.endStructure(descriptor).let {
            TransferRequest(
                index,
                price,
                null,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: TransferRequest) {
        val descriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // The element writes happen between beginStructure and endStructure; this order keeps the
        // output well formed.
        TransferRequest.`write$Self$DaltaDorRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
