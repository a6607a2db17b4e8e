/*
 * Hand-written kotlinx serializer for ApplicationStatusEntity, shaped like a plugin-generated one.
 * The descriptor names three required elements, childSerializers lists their serializers by index,
 * deserialize accepts elements in any order and tracks arrivals in a bit mask, and serialize
 * writes them in index order. Indices 0 to 2 must stay in step across all of these.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import app.jobstatus.StatusEntitySerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ApplicationStatusEntitySerializer :
    GeneratedSerializer<ApplicationStatusListEntity.ApplicationStatusEntity> {
    /**
     * The serial name is the full nested class name and 3 is the element count; passing this links
     * the descriptor to childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.repositories.jobapplicationstatusrepository.entities.ApplicationStatusListEntity.ApplicationStatusEntity",
        this,
        3
    ).apply {
        // false marks each element as not optional, matching the missing-field check below.
        addElement("list_id", false)
        addElement("application_status", false)
        addElement("application_date", false)
    }

    /**
     * Order must match the indices: list_id, application_status, application_date.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), StatusEntitySerializer, String.serializer())

    override fun deserialize(decoder: Decoder): ApplicationStatusListEntity.ApplicationStatusEntity {
        return decoder.decodeStructure(descriptor) {
            // seen holds bit 1 for list_id, 2 for status, 4 for date; listId starts at 0L but is
            // used only after bit 1 is confirmed.
            var seen = 0
            var listId = 0L
            var applicationStatus: StatusEntity? = null
            var applicationDate: String? = null

            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        listId = decodeLongElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        applicationStatus =
                            decodeSerializableElement(descriptor, 1, StatusEntitySerializer, applicationStatus)
                        seen = seen or 2
                    }
                    2 -> {
                        applicationDate = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    -1 -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
            // All three elements are required
            if ((seen and 7) != 7) {
                // Example: only list_id and date seen gives 1 or 4 = 5, which is not 7, so
                // application_status is reported missing.
                throwMissingFieldException(seen, 7, descriptor)
            }
            // Bits 2 and 4 being set means both values were assigned, which the !! relies on.
            ApplicationStatusListEntity.ApplicationStatusEntity(
                listId = listId,
                status = applicationStatus!!,
                applicationDate = applicationDate!!
            )
        }
    }

    /**
     * Writes all three elements in index order, using the serializers childSerializers lists.
     */
    override fun serialize(encoder: Encoder, value: ApplicationStatusListEntity.ApplicationStatusEntity) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.listId)
            encodeSerializableElement(descriptor, 1, StatusEntitySerializer, value.status)
            encodeStringElement(descriptor, 2, value.applicationDate)
        }
    }
}
