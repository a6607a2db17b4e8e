/*
 * Converts MultiApplicationEntity to and from a seven-element structure. In it, list_ids, email,
 * body and attachment_as_default are required, while phone, attachment_id and candidate are
 * optional. Required elements are read with non-nullable decoders and optional ones go through
 * nullable decoders. Each index read sets its own bit in a mask that goes to the entity
 * constructor together with the values. Encoding opens a structure and delegates to the entity's
 * write method, and the list_ids serializer is taken from the entity's $childSerializers.
 */
package jobapplication.serialization

import fr.ixvator.repositories.jobapplication.models.MultiApplicationEntity
import fr.ixvator.repositories.jobapplication.models.ProfileEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MultiApplicationEntitySerializer : GeneratedSerializer<MultiApplicationEntity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.jobapplication.models.MultiApplicationEntity", this, 7).apply {
            addElement("list_ids", false)
            addElement("email", false)
            addElement("phone", true)
            addElement("body", false)
            addElement("attachment_id", true)
            addElement("attachment_as_default", false)
            addElement("candidate", true)
        }

    override fun serialize(encoder: Encoder, value: MultiApplicationEntity) {
        encoder.beginStructure(descriptor).run {
            MultiApplicationEntity.`write$Self$JobApplicationRepository`(value, this, descriptor)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): MultiApplicationEntity = decoder.beginStructure(descriptor).run {
        val childSerializers = MultiApplicationEntity.`$childSerializers`

        var input1: List<*>? = null
        var input2: String? = null
        var input3: String? = null
        var input4: String? = null
        var input5: String? = null
        // Starts as false rather than null, so the constructor receives false when
        // attachment_as_default is absent, with its bit in readByte clear.
        var input6 = false
        var input7: ProfileEntity? = null

        // With only the four required elements present, the mask is 0b0101011, which is 43. All
        // seven elements give 0b1111111, which is 127.
        var readByte = 0
        while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                -1 -> {
                    break
                }
                0 -> {
                    // Read with the non-nullable list deserializer from $childSerializers, whereas
                    // the optional string elements use nullable decoders.
                    input1 = decodeSerializableElement(
                        descriptor,
                        i,
                        childSerializers[0].value as DeserializationStrategy<List<*>>,
                        input1
                    )
                    readByte = readByte or 0b0000001
                }
                1 -> {
                    // email and body use decodeStringElement, which yields a non-null String.
                    input2 = decodeStringElement(descriptor, i)
                    readByte = readByte or 0b0000010
                }
                2 -> {
                    input3 = decodeNullableSerializableElement(descriptor, i, String.serializer(), input3)
                    readByte = readByte or 0b0000100
                }
                3 -> {
                    input4 = decodeStringElement(descriptor, i)
                    readByte = readByte or 0b0001000
                }
                4 -> {
                    input5 = decodeNullableSerializableElement(descriptor, i, String.serializer(), input5)
                    readByte = readByte or 0b0010000
                }
                5 -> {
                    input6 = decodeBooleanElement(descriptor, i)
                    readByte = readByte or 0b0100000
                }
                6 -> {
                    // candidate is decoded with ProfileEntitySerializer, the same serializer
                    // ApplicationEntity uses for its candidate element.
                    input7 = decodeNullableSerializableElement(descriptor, i, ProfileEntitySerializer, input7)
                    readByte = readByte or 0b1000000
                }
                else -> throw UnknownFieldException(i)
            }
        }

        endStructure(descriptor)
        MultiApplicationEntity(readByte, input1, input2, input3, input4, input5, input6, input7, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = MultiApplicationEntity.`$childSerializers`
        val stringSerializer = String.serializer()
        // The order must match the descriptor's element indices, and nullability follows the same
        // required/optional split as deserialize.
        return arrayOf(
            childSerializers[0].value as KSerializer<*>,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            Boolean.serializer(),
            ProfileEntitySerializer.nullable,
        )
    }
}
