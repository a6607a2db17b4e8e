/*
 * Reads and writes ApplicationStatusListEntity, a structure whose single required element
 * "statuses" holds a list of StatusEntity. The list serializer comes from the entity's cached
 * child serializer array, and both childSerializers and deserialize read entry 0 of it. Decoding
 * sets a one-bit mask when statuses appears and passes it, with the list, to the entity's
 * constructor. Encoding defers to the entity's own write method.
 */
package app.jobstatus

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.ApplicationStatusListEntity
import com.fenlelia.repositories.jobapplicationstatusrepository.entities.StatusEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object ApplicationStatusListEntitySerializer : GeneratedSerializer<ApplicationStatusListEntity> {

    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 0 must be the serializer for the statuses list, matching element index 0 in the
        // descriptor.
        return arrayOf(ApplicationStatusListEntity.`$childSerializers`[0].value)
    }

    override fun deserialize(decoder: Decoder): ApplicationStatusListEntity {
        val cachedSerializers = ApplicationStatusListEntity.`$childSerializers`
        var statuses: List<StatusEntity>? = null
        // bit mask of the elements found in the input
        var seen = 0
        var shouldDecode = true

        val compositeDecoder = decoder.beginStructure(descriptor)
        while (shouldDecode) {
            when (val index =
                compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    // The cast is unchecked at run time, so an entry of another type would fail
                    // only where the list's elements are used; the current statuses is passed as
                    // the previous value.
                    statuses = compositeDecoder.decodeSerializableElement(
                        descriptor, 0,
                        cachedSerializers[0].value as DeserializationStrategy<List<StatusEntity>>,
                        statuses
                    )
                    // Only one element exists, so the mask is either 0 (statuses absent) or 1.
                    seen = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return ApplicationStatusListEntity(seen, statuses, null)
    }

    override fun serialize(encoder: Encoder, value: ApplicationStatusListEntity) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        ApplicationStatusListEntity.`write$Self$JobApplicationStatusRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        // The element count 1 must equal the number of elements added below.
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.fenlelia.repositories.jobapplicationstatusrepository.entities.ApplicationStatusListEntity",
                ApplicationStatusListEntitySerializer,
                1
            )
        pluginGeneratedSerialDescriptor.addElement("statuses", false)
        descriptor = pluginGeneratedSerialDescriptor
    }
}
