/*
 * Reads and writes ApplicationsListEntity, made of a required integer "total_hits" and a required
 * "applications" list whose elements are typed as Any. The list serializer is taken from entry 1
 * of the entity's cached child serializer array, while the integer uses IntSerializer directly.
 * Decoding records the elements it finds in a two-bit mask and passes that mask, with the values,
 * to the entity's constructor. Encoding defers to the entity's own write method.
 */
package app.jobstatus

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.ApplicationsListEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object ApplicationsListEntitySerializer : GeneratedSerializer<ApplicationsListEntity> {

    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        val cachedSerializers = ApplicationsListEntity.`$childSerializers`
        // The order follows the descriptor: index 0 is total_hits as an Int, and index 1 is the
        // applications list from the cached array.
        return arrayOf(IntSerializer, cachedSerializers[1].value)
    }

    override fun deserialize(decoder: Decoder): ApplicationsListEntity {
        val cachedSerializers = ApplicationsListEntity.`$childSerializers`
        // bit mask of the elements found in the input
        var seen = 0
        // Starts at 0, which is what the constructor receives if total_hits never appears, with
        // bit 1 of seen left clear.
        var totalHits = 0
        var applications: List<Any>? = null
        var shouldDecode = true

        val compositeDecoder = decoder.beginStructure(descriptor)
        while (shouldDecode) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    totalHits = compositeDecoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The cast is unchecked, so the element types of the list are not verified
                    // here.
                    applications = compositeDecoder.decodeSerializableElement(
                        descriptor, 1,
                        cachedSerializers[1].value as DeserializationStrategy<List<Any>>,
                        applications
                    )
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // A response with both fields gives seen = 1 or 2 = 3, and one with only applications
        // gives 2.
        return ApplicationsListEntity(seen, totalHits, applications, null)
    }

    override fun serialize(encoder: Encoder, value: ApplicationsListEntity) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        ApplicationsListEntity.`write$Self$JobApplicationStatusRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.fenlelia.repositories.jobapplicationstatusrepository.entities.ApplicationsListEntity",
                ApplicationsListEntitySerializer, 2
            )
        pluginGeneratedSerialDescriptor.addElement("total_hits", false)
        pluginGeneratedSerialDescriptor.addElement("applications", false)
        descriptor = pluginGeneratedSerialDescriptor
    }
}
