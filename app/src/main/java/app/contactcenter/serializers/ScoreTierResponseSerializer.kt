package app.contactcenter.serializers

import fr.ixvator.repositories.contactcenter.entities.ScoreTierResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

/**
 * Wraps the enum serializer so values it cannot read turn into ScoreTierResponse.UNKNOWN instead
 * of failing.
 */
object ScoreTierResponseSerializer : KSerializer<ScoreTierResponse> {
    internal val fallbackSerializer : FallbackEnumSerializer<ScoreTierResponse>
    /**
     * Reads the wrapped serializer's descriptor, so the serial shape is the same as the plain
     * enum.
     */
    override val descriptor: SerialDescriptor
        get() = fallbackSerializer.serializer.descriptor
    init {
        fallbackSerializer = FallbackEnumSerializer(ScoreTierResponse.serializer(), ScoreTierResponse.UNKNOWN)
    }
    override fun deserialize(decoder: Decoder): ScoreTierResponse = fallbackSerializer.deserialize(decoder)
    override fun serialize(encoder: Encoder, value: ScoreTierResponse) = fallbackSerializer.serialize(encoder, value)
}
