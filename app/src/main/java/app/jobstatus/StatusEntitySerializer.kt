/*
 * Serializes StatusEntity by forwarding every call to a FallbackEnumSerializer built over the
 * enum's own serializer, with NotApplied as the fallback.
 */
package app.jobstatus

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.StatusEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object StatusEntitySerializer : KSerializer<StatusEntity> {

    // unknown values decode to NotApplied
    private val delegate = FallbackEnumSerializer(StatusEntity.generatedSerializer(), StatusEntity.NotApplied)
    /**
     * Uses the delegate's descriptor, so the reported schema matches what is actually decoded and
     * encoded.
     */
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun deserialize(decoder: Decoder) =
        delegate.deserialize(decoder)

    override fun serialize(encoder: Encoder, value: StatusEntity) =
        delegate.serialize(encoder, value)
}
