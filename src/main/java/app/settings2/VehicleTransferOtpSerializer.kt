/*
 * Serializes VehicleTransferOtp with kotlinx.serialization as two required strings, "challenge"
 * and "request_id". Decoding reads elements in whatever order the input gives, until DECODE_DONE.
 * It records each one's presence as a bit in a mask and passes that mask, both strings and a
 * trailing null to the constructor. Encoding delegates to VehicleTransferOtp's write$Self method
 * inside one structure.
 */
package app.settings2

import fr.ixvator.repositories.daltador.entity.request.VehicleTransferOtp
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object VehicleTransferOtpSerializer : GeneratedSerializer<VehicleTransferOtp> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.daltador.entity.request.VehicleTransferOtp", this, 2).apply {
            // The false flag makes challenge a required element.
            addElement("challenge", false)
            // The serial name request_id maps to the requestId value.
            addElement("request_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): VehicleTransferOtp {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        // Presence bitmask: bit 0 is challenge and bit 1 is request_id. Both present gives 0b11 =
        // 3, and only challenge gives 0b01 = 1.
        var index = 0
        var challenge: String? = null
        var requestId: String? = null
        // The loop accepts the two keys in either order, because each branch sets its own bit.
        while (decoding) {
            when (val elementNumber = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    challenge = compositeDecoder.decodeStringElement(descriptor, 0).also {
                        index = index or 0b1
                    }
                }
                1 -> {
                    requestId = compositeDecoder.decodeStringElement(descriptor, 1).also {
                        index = index or 0b10
                    }
                }
                else -> throw UnknownFieldException(elementNumber)
            }
        }
        return compositeDecoder.endStructure(descriptor).let {
            // A missing string reaches the constructor as null, and the mask shows which one was
            // absent.
            VehicleTransferOtp(
                index,
                challenge,
                requestId,
                null,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: VehicleTransferOtp) {
        val descriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // The property writes happen inside the structure that was opened just above.
        VehicleTransferOtp.`write$Self$DaltaDorRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
