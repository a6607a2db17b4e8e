/*
 * Serializes RequirementOperatorResponse by handing both directions to a FallbackEnumSerializer
 * built from the enum's own serializer and the UNKNOWN constant. The descriptor is taken from that
 * enum serializer.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.RequirementOperatorResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object RequirementOperatorResponseSerializer: KSerializer<RequirementOperatorResponse> {

    /**
     * Created once at object initialisation and reused for every call. The descriptor getter reads
     * the serializer back from this delegate.
     */
    private val delegate = FallbackEnumSerializer<RequirementOperatorResponse>(
        serializer = RequirementOperatorResponse.`$cachedKeepSerializer$delegate`.value,
        fallback = RequirementOperatorResponse.UNKNOWN
    )

    override val descriptor: SerialDescriptor
        get() = delegate.serializer.descriptor

    override fun deserialize(decoder: Decoder): RequirementOperatorResponse =
        delegate.deserialize(decoder)


    override fun serialize(encoder: Encoder, value: RequirementOperatorResponse) {
        delegate.serialize(encoder, value)
    }

}
