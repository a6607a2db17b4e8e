/*
 * Reads and writes CymeTroResponse with kotlinx.serialization as an object holding one optional,
 * nullable list under the key active_devices. deserialize loops over element indices until
 * DECODE_DONE and builds the response from whatever it read, leaving the list null when the key is
 * absent. serialize writes the list only when the encoder asks for defaults or the list is
 * non-null.
 */
package cymetro.serialization

import fr.ixvator.repositories.cymetro.internal.entities.CymeTroResponse
import fr.ixvator.repositories.cymetro.internal.entities.ActiveDevice
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CymeTroResponseSerializer : GeneratedSerializer<CymeTroResponse> {

    /**
     * Built once and shared by childSerializers, deserialize and serialize, so all three agree on
     * the element type.
     */
    private val activeDevicesSerializer = ListSerializer(ActiveDevice.serializer())

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.cymetro.internal.entities.CymeTroResponse", this, 1).apply {
            // The true flag marks the key as optional, which is why a missing key yields null
            // rather than a MissingFieldException.
            addElement("active_devices", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(activeDevicesSerializer.nullable)

    override fun deserialize(decoder: Decoder): CymeTroResponse = decoder.decodeStructure(descriptor) {
        var activeDevices: List<ActiveDevice>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> activeDevices =
                    decodeNullableSerializableElement(descriptor, 0, activeDevicesSerializer, activeDevices)
                else -> throw UnknownFieldException(index)
            }
        }

        // For example, {} decodes to CymeTroResponse(null), and {"active_devices": []} decodes to
        // an empty list.
        CymeTroResponse(activeDevices)
    }

    override fun serialize(
        encoder: Encoder,
        value: CymeTroResponse
    ) = encoder.encodeStructure(descriptor) {
        // The element is optional, so it is only written when it differs from its default.
        if (shouldEncodeElementDefault(descriptor, 0) || value.activeDevices != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = activeDevicesSerializer,
                value = value.activeDevices,
            )
        }
    }
}
