/*
 * Converts ShippingLabelQrPageInfoResponse to and from kotlinx.serialization formats. It has three
 * optional, nullable string elements: qrcode, reference_id and shipping_type. Decoding fills each
 * variable as its index arrives, sets one bit per element in a mask, and passes the mask and all
 * three values to the entity constructor. Encoding opens a structure and leaves the field writes
 * to the entity.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.ShippingLabelQrPageInfoResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object ShippingLabelQrPageInfoResponseSerializer : GeneratedSerializer<ShippingLabelQrPageInfoResponse> {
    /**
     * All three elements are marked optional (true), so a format may omit any of them. Their order
     * fixes indices 0, 1 and 2 for the branches below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.ShippingLabelQrPageInfoResponse", this, 3).apply {
        addElement("qrcode", true)
        addElement("reference_id", true)
        addElement("shipping_type", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Each element is described as a nullable string, one entry per index in descriptor order.
        return arrayOf(String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): ShippingLabelQrPageInfoResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        // bit mask of the elements read so far
        var seenElements = 0
        var qrcode: String? = null
        var referenceId: String? = null
        var shippingType: String? = null
        // The loop runs until DECODE_DONE. Because every element is optional, it may end after
        // reading none of them.
        while (readAll) {
            var index = input.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // The non-null String serializer is passed because the nullable call
                        // handles a null value itself. The current value goes in as the previous
                        // one, so a repeated key replaces it.
                        qrcode = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), qrcode)
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        referenceId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), referenceId)
                        // Bits are 1 for qrcode, 2 for reference_id and 4 for shipping_type. If
                        // only reference_id and shipping_type arrive, the mask is 2 or 4, which is
                        // 6.
                        seenElements = seenElements or 2
                    }
                    2 -> {
                        shippingType = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), shippingType)
                        seenElements = seenElements or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                readAll = false
            }
        }

        input.endStructure(descriptor)
        // Elements that never arrived stay null with their bits clear. An empty object gives a
        // mask of 0 and three nulls.
        return ShippingLabelQrPageInfoResponse(seenElements, qrcode, referenceId, shippingType,
            null)
    }

    override fun serialize(encoder: Encoder, obj: ShippingLabelQrPageInfoResponse) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The field writes go between beginStructure and endStructure on the same descriptor.
        ShippingLabelQrPageInfoResponse.`write$Self$LanmeTraRepository_release`(obj, output, descriptor)
        output.endStructure(descriptor)
    }
}
