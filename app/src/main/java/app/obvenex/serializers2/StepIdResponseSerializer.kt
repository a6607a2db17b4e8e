/*
 * Adapts StepIdResponse to KSerializer by delegating every call to a FallbackEnumSerializer built
 * from StepIdResponse.generatedSerializer() and the UNKNOWN entry. The descriptor is taken from
 * the wrapped serializer, so the wire shape matches the plain enum. Decoding casts the wrapper's
 * result back to StepIdResponse.
 */
package app.obvenex.serializers2

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepIdResponse
import kotlinx.serialization.KSerializer
import serializers7.FallbackEnumSerializer

object StepIdResponseSerializer : KSerializer<StepIdResponse> {
    /**
     * Wraps the enum's cached serializer together with its UNKNOWN entry.
     */
    internal val serializer: FallbackEnumSerializer<StepIdResponse> =
        FallbackEnumSerializer(StepIdResponse.generatedSerializer(), StepIdResponse.UNKNOWN)

    override val descriptor: SerialDescriptor
        get() = serializer.serializer.descriptor

    override fun deserialize(decoder: Decoder): StepIdResponse = serializer.deserialize(decoder) as StepIdResponse

    override fun serialize(encoder: Encoder, value: StepIdResponse) = serializer.serialize(encoder, value)
}
