/*
 * Reads and writes a DeprecationData made of a checksum string and an AppDeprecation stored under
 * the key value, which is decoded through AppDeprecationSerializer. Unlike AppDeprecation and
 * UpdateReason, both elements here are required. deserialize records which elements arrived in a
 * bit mask and rejects the input before building the object if either one is absent.
 */
package app.serialization.payload

import fr.ixvator.libraries.inappupdate.repository.entity.AppDeprecation
import fr.ixvator.libraries.inappupdate.repository.entity.DeprecationData
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
public object DeprecationDataSerializer :
    GeneratedSerializer<DeprecationData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.libraries.inappupdate.repository.entity.DeprecationData",
            this,
            2,
        ).apply {
            addElement("checksum", isOptional = false)
            addElement("value", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): DeprecationData = decoder.decodeStructure(descriptor) {
        // Bit 1 marks checksum and bit 2 marks value. For example, input with only checksum leaves
        // seen at 1, and 1 and 3 gives 1, not 3, so throwMissingFieldException is raised.
        var seen = 0
        var checksum: String? = null
        // The local is named deprecation but fills the constructor parameter value, which matches
        // element index 1.
        var deprecation: AppDeprecation? = null

        while (true) {
            when (val member = decodeElementIndex(descriptor)) {
                0 -> {
                    checksum = decodeNullableSerializableElement(
                            descriptor,
                            member,
                            String.serializer(),
                            checksum,
                        )
                    // The bit is set whatever value was decoded, so an explicit null still counts
                    // as present. Required here means the key must appear, not that its value must
                    // be non-null.
                    seen = seen or 1
                }

                1 -> {
                    deprecation = decodeNullableSerializableElement(
                            descriptor,
                            member,
                            AppDeprecationSerializer,
                            deprecation,
                        )
                    seen = seen or 2
                }

                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(member)
            }
        }
        // Both elements are required.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // At this point both bits are set, but either field may still be null.
        DeprecationData(
            checksum = checksum,
            value = deprecation,
        )
    }

    override fun serialize(encoder: Encoder, value: DeprecationData) {
        encoder.encodeStructure(
                descriptor,
            ) {
            DeprecationData.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * Both child serializers are nullable, matching the nullable decode calls, and they are listed
     * in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
                String.serializer().nullable,
                AppDeprecationSerializer.nullable,
            )
    }
}
