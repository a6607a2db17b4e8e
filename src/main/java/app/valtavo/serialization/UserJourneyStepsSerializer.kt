/*
 * Serializes UserJourneySteps by passing every call to a FallbackEnumSerializer built around the
 * enum's own serializer, with UNKNOWN as the fallback.
 */
package app.valtavo.serialization

import fr.ixvator.repositories.valtavo.entity.userjourney.UserJourneySteps
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

/** Wraps the [UserJourneySteps] serializer with [UserJourneySteps.UNKNOWN] as fallback value. */
internal object UserJourneyStepsSerializer : KSerializer<UserJourneySteps> {
    private val serializer =
        FallbackEnumSerializer(
            serializer = UserJourneySteps.cachedKeepSerializer.value as KSerializer<UserJourneySteps>,
            fallback = UserJourneySteps.UNKNOWN,
        )

    /**
     * Uses the wrapped enum serializer's descriptor, so the serialized shape matches the plain
     * enum serializer's.
     */
    override val descriptor: SerialDescriptor
        get() = serializer.serializer.descriptor

    override fun deserialize(decoder: Decoder): UserJourneySteps = serializer.deserialize(decoder)

    override fun serialize(encoder: Encoder, value: UserJourneySteps) {
        serializer.serialize(encoder, value)
    }
}
