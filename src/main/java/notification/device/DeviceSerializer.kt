/*
 * Converts Device objects to and from a structure with three optional fields: device_id,
 * device_type and supported_topics. Decoding takes fields in whatever order the decoder reports
 * them and builds a Device once the decoder signals the end, so any absent field stays null.
 * Encoding hands the field writing to Device's own write method, between beginStructure and
 * endStructure.
 */
package notification.device

import fr.ixvator.repositories.notification.entities.Device
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [Device]; every field is optional.
 */
@OptIn(InternalSerializationApi::class)
object DeviceSerializer : GeneratedSerializer<Device> {
    /**
     * Element indices 0 to 2 set here must match the indices that deserialize handles and the
     * order that childSerializers returns.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.notification.entities.Device", this, 3).apply {
            addElement("device_id", true)
            addElement("device_type", true)
            addElement("supported_topics", true)
        }

    override fun deserialize(decoder: Decoder): Device {
        val dec = decoder.beginStructure(descriptor)
        var device_id: String? = null
        var device_type: String? = null
        var supported_topics: List<String>? = null
        // The loop ends only on DECODE_DONE, and any index outside 0 to 2 throws
        // UnknownFieldException.
        loop@ while (true) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // The value held so far is passed as the previous value, so a repeated device_id
                // replaces the earlier one.
                0 -> device_id = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), device_id)
                1 -> device_type = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), device_type)
                2 -> supported_topics = dec.decodeNullableSerializableElement(descriptor, 2, Device.topicsSerializer(), supported_topics)
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed before the Device is built.
        dec.endStructure(descriptor)
        return Device(
            device_id = device_id,
            device_type = device_type,
            supported_topics = supported_topics,
        )
    }

    /**
     * The order follows the descriptor's indices: two nullable strings, then the nullable topics
     * list.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            Device.topicsSerializer().nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: Device) {
        val enc = encoder.beginStructure(descriptor)
        // This method only opens and closes the structure around this call.
        Device.`write$Self$NotificationRepository`(
            self = value,
            output = enc,
            serialDesc = descriptor,
        )
        enc.endStructure(descriptor)
    }
}
