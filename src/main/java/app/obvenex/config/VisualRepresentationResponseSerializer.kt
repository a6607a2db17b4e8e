/*
 * Serializes VisualRepresentationResponse by passing both directions to a FallbackEnumSerializer
 * built from the enum's own serializer and the Unknown constant. The descriptor comes from that
 * enum serializer.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.VisualRepresentationResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object VisualRepresentationResponseSerializer: KSerializer<VisualRepresentationResponse> {

    /**
     * Built once when this object is initialised and shared by all calls. The descriptor getter
     * reads the serializer back from this instance.
     */
    private val delegate = FallbackEnumSerializer<VisualRepresentationResponse>(
        serializer = VisualRepresentationResponse.`$cachedKeepSerializer$delegate`.value,
        fallback = VisualRepresentationResponse.Unknown
    )

    override val descriptor: SerialDescriptor
        get() = delegate.serializer.descriptor

    override fun deserialize(decoder: Decoder): VisualRepresentationResponse =
        delegate.deserialize(decoder)


    override fun serialize(encoder: Encoder, value: VisualRepresentationResponse) {
        delegate.serialize(encoder, value)
    }

}
