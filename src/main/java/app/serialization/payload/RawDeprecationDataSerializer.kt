/*
 * Reads and writes the outer RawDeprecationData. Its single required element, deprecation, holds a
 * DeprecationData decoded by DeprecationDataSerializer, which in turn nests AppDeprecation and
 * UpdateReason. A missing deprecation key makes decoding fail after the loop, while an explicit
 * null is accepted and stored.
 */
package app.serialization.payload

import fr.ixvator.libraries.inappupdate.repository.entity.DeprecationData
import fr.ixvator.libraries.inappupdate.repository.entity.RawDeprecationData
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
public object RawDeprecationDataSerializer :
    GeneratedSerializer<RawDeprecationData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.libraries.inappupdate.repository.entity.RawDeprecationData",
            this,
            1,
        ).apply {
            addElement("deprecation", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): RawDeprecationData = decoder.decodeStructure(descriptor) {
        // Only one bit is needed, so the branch below assigns 1 instead of or-ing it in. An empty
        // structure leaves seen at 0 and fails the check after the loop.
        var seen = 0
        var deprecation: DeprecationData? = null

        while (true) {
            when (val member = decodeElementIndex(descriptor)) {
                0 -> {
                    // Failures in the nested DeprecationData, such as a missing checksum, are
                    // thrown from this call before the outer presence check runs.
                    deprecation = decodeNullableSerializableElement(
                            descriptor,
                            member,
                            DeprecationDataSerializer,
                            deprecation,
                        )
                    seen = 1
                }

                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(member)
            }
        }
        // The single element is required.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        RawDeprecationData(
            deprecation = deprecation,
        )
    }

    override fun serialize(encoder: Encoder, value: RawDeprecationData) {
        encoder.encodeStructure(
                descriptor,
            ) {
            RawDeprecationData.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * Holds a single nullable entry for the one descriptor element at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
                DeprecationDataSerializer.nullable,
            )
    }
}
