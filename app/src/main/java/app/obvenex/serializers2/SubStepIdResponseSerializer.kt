/*
 * Adapts SubStepIdResponse to KSerializer by passing each call to a FallbackEnumSerializer built
 * from SubStepIdResponse.generatedSerializer() and the UNKNOWN entry. The descriptor comes from
 * the wrapped serializer, so the wire shape matches the plain enum. SubStepResponseSerializer
 * decodes its type element through this object.
 */
package app.obvenex.serializers2

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.SubStepIdResponse
import kotlinx.serialization.KSerializer
import serializers7.FallbackEnumSerializer

object SubStepIdResponseSerializer : KSerializer<SubStepIdResponse> {
    /**
     * Wraps the enum's cached serializer together with its UNKNOWN entry.
     */
    internal val serializer: FallbackEnumSerializer<SubStepIdResponse> =
        FallbackEnumSerializer(SubStepIdResponse.generatedSerializer(), SubStepIdResponse.UNKNOWN)

    override val descriptor: SerialDescriptor
        get() = serializer.serializer.descriptor

    override fun deserialize(decoder: Decoder): SubStepIdResponse = serializer.deserialize(decoder) as SubStepIdResponse

    override fun serialize(encoder: Encoder, value: SubStepIdResponse) = serializer.serialize(encoder, value)
}
