/*
 * Converts ProfileEntity to and from a structure of two optional, nullable list elements,
 * educations and experiences. Both list serializers come from the entity's $childSerializers
 * array, read through .value, and the same entries back both deserialize and childSerializers.
 * Decoded values and a two-bit presence mask go to the entity constructor. Encoding delegates to
 * the entity's write method between beginStructure and endStructure. ApplicationEntitySerializer
 * and MultiApplicationEntitySerializer use this object for their candidate element.
 */
package jobapplication.serialization

import fr.ixvator.repositories.jobapplication.models.ProfileEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProfileEntitySerializer : GeneratedSerializer<ProfileEntity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.jobapplication.models.ProfileEntity", this, 2).apply {
            addElement("educations", true)
            addElement("experiences", true)
        }

    override fun serialize(encoder: Encoder, value: ProfileEntity) {
        // Reads the descriptor once into a local, so the same instance is passed to
        // beginStructure, the write method and endStructure.
        val descriptor = this.descriptor
        encoder.beginStructure(descriptor).run {
            ProfileEntity.`write$Self$JobApplicationRepository`(value, this, descriptor)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): ProfileEntity = decoder.beginStructure(descriptor).run {
        val childSerializers = ProfileEntity.`$childSerializers`
        var input1: List<*>? = null
        var input2: List<*>? = null

        var readByte = 0
        while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                -1 -> {
                    break
                }
                0 -> {
                    input1 = decodeNullableSerializableElement(
                        descriptor,
                        i,
                        childSerializers[0].value as DeserializationStrategy<List<*>?>,
                        input1
                    )
                    // educations sets bit 0 and experiences sets bit 1. A profile with only
                    // experiences gives readByte 2, and one with both gives 3.
                    readByte = readByte or 0b000001
                }
                1 -> {
                    input2 = decodeNullableSerializableElement(
                        descriptor,
                        i,
                        childSerializers[1].value as DeserializationStrategy<List<*>?>,
                        input2
                    )
                    readByte = readByte or 0b000010
                }
                else -> throw UnknownFieldException(i)
            }
        }

        endStructure(descriptor)
        ProfileEntity(readByte, input1, input2, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ProfileEntity.`$childSerializers`
        // Index 0 is educations and index 1 is experiences, matching the descriptor, and each is
        // made nullable to match the nullable reads.
        return arrayOf(
            (childSerializers[0].value as KSerializer<Any>).nullable,
            (childSerializers[1].value as KSerializer<Any>).nullable,
        )
    }
}
