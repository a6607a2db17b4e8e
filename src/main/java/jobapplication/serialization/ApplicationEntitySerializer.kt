/*
 * Converts ApplicationEntity to and from a kotlinx.serialization structure of six elements, all
 * optional and all nullable. Encoding opens a structure and hands the writing to the entity's own
 * write method. Decoding reads elements in whatever order the decoder reports them, records each
 * index it sees in a bit mask, and passes that mask with the values to the entity constructor. The
 * descriptor's element order, the index cases in deserialize and the childSerializers array must
 * stay aligned, because all three refer to elements by position.
 */
package jobapplication.serialization

import fr.ixvator.repositories.jobapplication.models.ApplicationEntity
import fr.ixvator.repositories.jobapplication.models.ProfileEntity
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
object ApplicationEntitySerializer : GeneratedSerializer<ApplicationEntity> {
    /**
     * The second argument of addElement marks the element as optional, so a payload may omit any
     * of these six keys.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.jobapplication.models.ApplicationEntity", this, 6).apply {
            addElement("email", true)
            addElement("phone", true)
            addElement("body", true)
            addElement("attachment_id", true)
            addElement("attachment_as_default", true)
            addElement("candidate", true)
        }

    override fun serialize(encoder: Encoder, value: ApplicationEntity) {
        // Elements are written only between beginStructure and endStructure, which open and close
        // this object in the output format.
        encoder.beginStructure(descriptor).run {
            ApplicationEntity.`write$Self$JobApplicationRepository`(value, this, descriptor)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): ApplicationEntity = decoder.beginStructure(descriptor).run {
        var input1: String? = null
        var input2: String? = null
        var input3: String? = null
        var input4: String? = null
        var input5: Boolean? = null
        var input6: ProfileEntity? = null

        // Bit i is set when element i is read. For example, a payload with only email and
        // candidate gives 0b100001, which is 33.
        var readByte = 0
        while (true) {
            // The loop ends when decodeElementIndex returns -1 (DECODE_DONE), and any index
            // outside 0..5 throws UnknownFieldException.
            when (val i = decodeElementIndex(descriptor)) {
                -1 -> {
                    break
                }
                0 -> {
                    input1 = decodeNullableSerializableElement(descriptor, i, String.serializer(), input1)
                    readByte = readByte or 0b000001
                }
                1 -> {
                    input2 = decodeNullableSerializableElement(descriptor, i, String.serializer(), input2)
                    readByte = readByte or 0b000010
                }
                2 -> {
                    input3 = decodeNullableSerializableElement(descriptor, i, String.serializer(), input3)
                    readByte = readByte or 0b000100
                }
                3 -> {
                    input4 = decodeNullableSerializableElement(descriptor, i, String.serializer(), input4)
                    readByte = readByte or 0b001000
                }
                4 -> {
                    input5 = decodeNullableSerializableElement(descriptor, i, Boolean.serializer(), input5)
                    readByte = readByte or 0b010000
                }
                5 -> {
                    input6 = decodeNullableSerializableElement(descriptor, i, ProfileEntitySerializer, input6)
                    readByte = readByte or 0b100000
                }
                else -> throw UnknownFieldException(i)
            }
        }

        endStructure(descriptor)
        // Elements that never appeared are passed as null, with their bit clear in readByte.
        ApplicationEntity(readByte, input1, input2, input3, input4, input5, input6, null)
    }

    /**
     * Entry i is the serializer for element i, and each is wrapped as nullable to match the
     * nullable reads in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            ProfileEntitySerializer.nullable,
        )
    }
}
