/*
 * Converts ApplicationsSubmissionStatusEntity to and from a structure with a single optional
 * element, statuses. The element's serializer comes from entry 0 of the entity's $childSerializers
 * array, read through .value, so decoding and childSerializers share that one source. Encoding
 * delegates to the entity's write method inside a beginStructure/endStructure pair, and decoding
 * collects the value plus a presence bit for the constructor.
 */
package jobapplication.serialization

import fr.ixvator.repositories.jobapplication.models.ApplicationsSubmissionStatusEntity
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
object ApplicationsSubmissionStatusEntitySerializer : GeneratedSerializer<ApplicationsSubmissionStatusEntity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.jobapplication.models.ApplicationsSubmissionStatusEntity",
            generatedSerializer = this,
            elementsCount = 1,
        ).apply {
            addElement("statuses", true)
        }

    override fun serialize(encoder: Encoder, value: ApplicationsSubmissionStatusEntity) {
        encoder.beginStructure(descriptor).run {
            ApplicationsSubmissionStatusEntity.`write$Self$JobApplicationRepository`(value, this, descriptor)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): ApplicationsSubmissionStatusEntity = decoder.beginStructure(descriptor).run {
        var input1: List<*>? = null

        // Entry 0 is cast unchecked to a deserializer of a nullable list. Its element type is not
        // known here, so the value is held as List<*>.
        val childSerializers = ApplicationsSubmissionStatusEntity.`$childSerializers`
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
                    // Only bit 0 can be set, so readByte ends as 1 when statuses was read and 0
                    // when it was absent.
                    readByte = readByte or 0b000001
                }
                else -> throw UnknownFieldException(i)
            }
        }

        endStructure(descriptor)
        ApplicationsSubmissionStatusEntity(readByte, input1, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Wrapped as nullable to match the nullable read in deserialize.
        return arrayOf(
            (ApplicationsSubmissionStatusEntity.`$childSerializers`[0].value as KSerializer<Any>).nullable,
        )
    }
}
