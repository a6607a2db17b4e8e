/*
 * Maps TrustReputation to a structure with one optional element, feedback, whose value is decoded
 * and encoded through TrustReputationFeedbackSerializer. Decoding loops until DECODE_DONE, records
 * presence in bit 0 and builds the object from the mask and the feedback value. Encoding places
 * the entity's write$Self$TrustRepository call between beginStructure and endStructure.
 */
package app.trust.serialization

import app.welletra.CommonUtils
import fr.ixvator.repositories.trust.api.profile.TrustReputation
import fr.ixvator.repositories.trust.api.profile.TrustReputationFeedback
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object TrustReputationSerializer : GeneratedSerializer<TrustReputation> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.trust.api.profile.TrustReputation",
        TrustReputationSerializer,
        1
    ).apply {
        // Optional, so input without a feedback key decodes to a null feedback with bitMask 0.
        addElement("feedback", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TrustReputation {
        // Only bit 0 is used: it is 0 when feedback is absent and 1 when the key was read, even if
        // its value was null.
        var bitMask = 0b0
        var feedback: TrustReputationFeedback? = null
        var shouldDecode = true
        val compositeDecoder = decoder.beginStructure(descriptor)
        loop@ while (shouldDecode) {
            // Any index but DECODE_DONE or 0 throws UnknownFieldException.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    // The nested feedback object is decoded in full by
                    // TrustReputationFeedbackSerializer before this loop continues.
                    feedback = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        TrustReputationFeedbackSerializer,
                        feedback
                    )
                    bitMask = bitMask or (1 shl 0)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Deserialization constructor: bitMask tells which fields were present
        return TrustReputation(bitMask, feedback, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // A single entry, matching index 0.
        return arrayOf(CommonUtils.nullable(TrustReputationFeedbackSerializer))
    }

    override fun serialize(encoder: Encoder, value: TrustReputation) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        TrustReputation.`write$Self$TrustRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
