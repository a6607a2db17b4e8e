/*
 * Converts VoucherUrlResponse to and from kotlinx.serialization formats using a single required
 * string element, label_url. Decoding stores the string and marks it in a one-bit mask. It then
 * builds the entity from the mask and value. Encoding wraps the entity's own write method in a
 * structure.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.VoucherUrlResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object VoucherUrlResponseSerializer : GeneratedSerializer<VoucherUrlResponse> {
    /**
     * One element, not optional, at index 0. The decode branch and childSerializers rely on that
     * index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.VoucherUrlResponse", this, 1).apply {
        addElement("label_url", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // A plain, non-null String serializer, matching the primitive string read below.
        return arrayOf(String.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): VoucherUrlResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        // bit mask of the elements read so far
        var seenElements = 0
        // Starts null so an absent label_url reaches the constructor as null with mask 0.
        var labelUrl: String? = null
        // Reads indices until DECODE_DONE. An index other than 0 throws UnknownFieldException.
        while (readAll) {
            var index = input.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // A repeated label_url overwrites the earlier value, and the mask stays 1.
                        labelUrl = input.decodeStringElement(descriptor, 0)
                        seenElements = seenElements or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                readAll = false
            }
        }

        input.endStructure(descriptor)
        // Present gives VoucherUrlResponse(1, url, null); absent gives VoucherUrlResponse(0, null,
        // null).
        return VoucherUrlResponse(seenElements, labelUrl, null)
    }

    override fun serialize(encoder: Encoder, obj: VoucherUrlResponse) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // endStructure must follow the entity's write to close the object.
        VoucherUrlResponse.`write$Self$LanmeTraRepository_release`(obj, output, descriptor)
        output.endStructure(descriptor)
    }
}
