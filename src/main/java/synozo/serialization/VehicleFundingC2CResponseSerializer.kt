/*
 * Converts the vehicle funding response, which holds one nullable url, to and from
 * kotlinx.serialization formats. Decoding loops over element indices until DECODE_DONE, reads a
 * nullable string for index 0 and marks it with bit 0x1. Encoding wraps the class's own write
 * routine in begin and end structure calls.
 */
package synozo.serialization

import fr.ixvator.repositories.synozo.internal.entities.VehicleFundingC2CResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// Serializer for [VehicleFundingC2CResponse]; "url" is optional.
internal object VehicleFundingC2CResponseSerializer : GeneratedSerializer<VehicleFundingC2CResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.synozo.internal.entities.VehicleFundingC2CResponse",
            generatedSerializer = this,
            elementsCount = 1,
        ).apply {
            // Optional, and childSerializers also lets its value be null.
            addElement(elementName = "url", isOptional = true)
        }

    /** @suppress */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable)

    /**
     * @suppress
     */
    public override fun deserialize(decoder: Decoder): VehicleFundingC2CResponse {
        val descriptor = descriptor
        val struct = decoder.beginStructure(descriptor)
        var flags = 0
        // Stays null unless the input gives url; an explicit null also leaves it null but still
        // sets bit 0x1. So {} gives flags 0 while {"url":null} gives flags 1, and the constructor
        // receives that difference.
        var url: String? = null

        // A loop switch rather than an element index; DECODE_DONE sets it to 0 to stop.
        var index = 1
        while (index != 0) {
            when (val i = struct.decodeElementIndex(descriptor)) {
                0 -> {
                    url = struct.decodeNullableSerializableElement(descriptor, i, StringSerializer, url)
                    flags = flags or 0x1
                }
                DECODE_DONE -> index = 0
                else -> throw UnknownFieldException(i)
            }
        }
        struct.endStructure(descriptor)
        return VehicleFundingC2CResponse(flags, url, null)
    }

    /** @suppress */
    override fun serialize(encoder: Encoder, value: VehicleFundingC2CResponse) {
        val descriptor = descriptor
        val struct = encoder.beginStructure(descriptor)
        // The class's write routine does the field output and must run between beginStructure and
        // endStructure on the same descriptor.
        VehicleFundingC2CResponse.`write$Self$SynoZoRepository`(value, struct, descriptor)
        struct.endStructure(descriptor)
    }

    /** @suppress */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
