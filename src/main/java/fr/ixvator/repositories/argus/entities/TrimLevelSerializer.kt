/*
 * Reads and writes one trim level: a required string "trim_level" and a required list "versions"
 * whose entries go through VersionSerializer. Decoding records each element it sees as a bit in
 * seenFields. Once the object ends, it rejects the object if either bit is missing, so both values
 * exist before the TrimLevel is built. Encoding writes both elements every time.
 */
package fr.ixvator.repositories.argus.entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TrimLevelSerializer : GeneratedSerializer<VehicleResponse.TrimLevel> {

    /**
     * Built once and shared by the descriptor, childSerializers, deserialize and serialize, so all
     * four agree on the list element type.
     */
    private val versionsSerializer: KSerializer<List<VehicleResponse.Version>> =
        ListSerializer(VersionSerializer)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "fr.ixvator.repositories.argus.entities.VehicleResponse.TrimLevel"
    ) {
        element(
            elementName = "trim_level",
            descriptor = String.serializer().descriptor,
            isOptional = false
        )
        element(
            elementName = "versions",
            descriptor = versionsSerializer.descriptor,
            isOptional = false
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), versionsSerializer)

    override fun deserialize(decoder: Decoder): VehicleResponse.TrimLevel {
        val composite = decoder.beginStructure(descriptor = descriptor)
        var isDecoding = true
        var index: Int
        // Bit 1 marks trim_level and bit 2 marks versions; 3 means both were seen.
        var seenFields = 0
        var trimLevel: String? = null
        var versions: List<VehicleResponse.Version>? = null
        while (isDecoding) {
            index = composite.decodeElementIndex(descriptor = descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> isDecoding = false
                0 -> {
                    trimLevel = composite.decodeStringElement(
                        descriptor = descriptor,
                        index = 0
                    )
                    seenFields = seenFields or 1
                }
                1 -> {
                    // A repeated "versions" key hands the earlier list to the list serializer as
                    // previousValue.
                    versions = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = versionsSerializer,
                        previousValue = versions
                    )
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        // Both elements are required
        if ((seenFields and 3) != 3) {
            // Example: {"trim_level":"X"} leaves seenFields at 1, and 1 and 3 is 1, so this throws
            // naming "versions" as missing.
            throwMissingFieldException(seenFields, 3, descriptor)
        }
        // Both values were assigned by this point because the mask check above passed, so neither
        // !! can meet null.
        return VehicleResponse.TrimLevel(trimLevel!!, versions!!)
    }

    override fun serialize(encoder: Encoder, value: VehicleResponse.TrimLevel) {
        val composite = encoder.beginStructure(descriptor = descriptor)
        // Unlike the optional elements elsewhere, both elements are written unconditionally, in
        // descriptor order.
        composite.encodeStringElement(descriptor, 0, value.trimLevel)
        composite.encodeSerializableElement(descriptor, 1, versionsSerializer, value.versions)
        composite.endStructure(descriptor = descriptor)
    }

}
