/*
 * Reads and writes TrustDeviceRequest as an object with one required Boolean, trusted_device.
 * deserialize records in a bit mask whether the key was seen and rejects input that lacks it.
 * serialize always writes the value, false included.
 */
package cymetro.serialization

import fr.ixvator.repositories.cymetro.internal.entities.TrustDeviceRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TrustDeviceRequestSerializer : GeneratedSerializer<TrustDeviceRequest> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.cymetro.internal.entities.TrustDeviceRequest", this, 1).apply {
            // The false flag marks the key as not optional, so the descriptor reports it as
            // required.
            addElement("trusted_device", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): TrustDeviceRequest = decoder.decodeStructure(descriptor) {
        var seenFields = 0
        // The initial false is only a placeholder: it is never returned, because a missing key
        // throws first.
        var trustedDevice = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    trustedDevice = decodeBooleanElement(descriptor, 0)
                    // Bit 0 stands for element 0. If the decoder yields index 0 twice, the last
                    // value wins.
                    seenFields = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // "trusted_device" is required.
        if ((seenFields and 1) != 1) {
            // For example, {} reaches DECODE_DONE at once, leaves seenFields at 0 and throws a
            // MissingFieldException naming trusted_device. {"trusted_device":true} sets the bit
            // and builds TrustDeviceRequest(true).
            throwMissingFieldException(seenFields, 1, descriptor)
        }
        TrustDeviceRequest(trustedDevice)
    }

    override fun serialize(
        encoder: Encoder,
        value: TrustDeviceRequest
    ) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(
            index = 0,
            descriptor = descriptor,
            value = value.trustedDevice,
        )
    }
}
