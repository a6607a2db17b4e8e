package app.obvenex.serializers2

import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.SubStepIdResponse
import kotlinx.serialization.KSerializer
import serializers7.FallbackEnumSerializer

/**
 * Decodes SubStepIdResponse values that are not listed as UNKNOWN instead of throwing, so a new
 * sub-step type still parses.
 */
object SubStepIdResponseSerializer : KSerializer<SubStepIdResponse> {
    /**
     * Wraps the enum's cached serializer together with its UNKNOWN entry.
     */
    val serializer: FallbackEnumSerializer<SubStepIdResponse> =
        FallbackEnumSerializer(SubStepIdResponse.`$cachedKeepSerializer$delegate`.value, SubStepIdResponse.UNKNOWN)

    override val descriptor: SerialDescriptor
        get() = serializer.delegate.descriptor

    override fun deserialize(decoder: Decoder): SubStepIdResponse = serializer.deserialize(decoder) as SubStepIdResponse

    override fun serialize(encoder: Encoder, value: SubStepIdResponse) = serializer.serialize(encoder, value)
}
