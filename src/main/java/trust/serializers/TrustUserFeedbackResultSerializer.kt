/*
 * Converts TrustUserFeedbackResult, a nine-element structure that wraps a TrustUserFeedback
 * together with a role, three Strings, two Booleans, a Float score and an Int count. The role's
 * serializer is not named here: childSerializers and deserialize both fetch it from slot 0 of the
 * model's `$childSerializers` array and cast it. The feedback element goes through
 * TrustUserFeedbackSerializer.INSTANCE, which in turn nests the reply serializer. Decoding
 * collects elements in input order, records them in a nine-bit seenMask and passes the mask and
 * values to the model constructor.
 */
package trust.serializers

import fr.ixvator.repositories.trust.api.common.model.TrustRole
import fr.ixvator.repositories.trust.api.feedback.TrustUserFeedback
import fr.ixvator.repositories.trust.api.feedback.TrustUserFeedbackResult
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public class TrustUserFeedbackResultSerializer : GeneratedSerializer<TrustUserFeedbackResult> {
    public override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 0 of the model's array is used, and it is read through .value. The cast to
        // KSerializer<TrustRole> is unchecked, so that slot must hold a TrustRole serializer.
        val lazySerializers = TrustUserFeedbackResult.`$childSerializers`
        // Entries follow descriptor indices 0 to 8, and each is wrapped nullable because every
        // element may be null.
        return arrayOf(
            (lazySerializers[0].value as KSerializer<TrustRole>).nullable,
            TrustUserFeedbackSerializer.INSTANCE.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            FloatSerializer.nullable,
            IntSerializer.nullable,
            BooleanSerializer.nullable,
        )
    }

    /**
     * The shared empty array is returned because this type has no type-argument serializers.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    public override fun serialize(
        encoder: Encoder,
        value: TrustUserFeedbackResult
    ) {
        // The model's write$Self$TrustRepository writes the fields between the paired
        // beginStructure and endStructure calls.
        val compositeEncoder = encoder.beginStructure(descriptor)
        TrustUserFeedbackResult.`write$Self$TrustRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): TrustUserFeedbackResult {
        // Bit i records that element i was decoded.
        var seenMask = 0
        // All nine locals start at null, so an element absent from the input reaches the
        // constructor as null with its bit clear.
        var role: TrustRole? = null
        var feedback: TrustUserFeedback? = null
        var name: String? = null
        var avatarUrl: String? = null
        var localProfileId: String? = null
        var verified: Boolean? = null
        var overallScore: Float? = null
        var numberOfReceivedFeedbacks: Int? = null
        var isProfessional: Boolean? = null

        val compositeDecoder = decoder.beginStructure(descriptor)
        // The array is fetched once before the loop so the role branch can use it whenever index 0
        // appears.
        val lazySerializers = TrustUserFeedbackResult.`$childSerializers`
        while (true) {
            // Indices come in input order. DECODE_DONE ends the loop, and an index above 8 throws
            // UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) {
                break
            }
            when (index) {
                0 -> {
                    // The DeserializationStrategy<TrustRole> cast mirrors the one in
                    // childSerializers, and both read the same slot, 0.
                    role =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 0,
                            lazySerializers[0].value as DeserializationStrategy<TrustRole>, role
                        )
                    seenMask = seenMask or 1
                }

                1 -> {
                    // Decoding recurses into TrustUserFeedbackSerializer, which reads the whole
                    // nested object, including its reply, before control returns here.
                    feedback =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            TrustUserFeedbackSerializer.INSTANCE,
                            feedback
                        )
                    seenMask = seenMask or 2
                }

                2 -> {
                    name =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, name)
                    seenMask = seenMask or 4
                }

                3 -> {
                    avatarUrl =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, avatarUrl)
                    seenMask = seenMask or 8
                }

                4 -> {
                    localProfileId =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, localProfileId)
                    seenMask = seenMask or 0x10
                }

                5 -> {
                    // Booleans at indices 5 and 8 share BooleanSerializer but have separate bits,
                    // 0x20 and 0x100.
                    verified =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer, verified)
                    seenMask = seenMask or 0x20
                }

                6 -> {
                    overallScore =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 6, FloatSerializer, overallScore)
                    seenMask = seenMask or 0x40
                }

                7 -> {
                    numberOfReceivedFeedbacks =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer, numberOfReceivedFeedbacks)
                    seenMask = seenMask or 0x80
                }

                8 -> {
                    isProfessional =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer, isProfessional)
                    // 0x100 is bit 8, so the mask needs nine bits; with all elements present it is
                    // 0x1FF (511).
                    seenMask = seenMask or 0x100
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Reached only after DECODE_DONE; an exception inside the loop skips it.
        compositeDecoder.endStructure(descriptor)
        // Example: input with only name and verified gives seenMask 4 or 0x20 = 0x24 (36), and the
        // other seven values reach the constructor as null. The trailing null completes the
        // constructor's parameter list.
        return TrustUserFeedbackResult(
            seenMask, role, feedback, name, avatarUrl, localProfileId, verified, overallScore,
            numberOfReceivedFeedbacks, isProfessional, null,
        )
    }

    /**
     * The nine addElement calls fix the indices 0 to 8 used in deserialize and childSerializers.
     * Passing this links each element's type to childSerializers, so the two orders must match.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.trust.api.feedback.TrustUserFeedbackResult",
            generatedSerializer = this,
            elementsCount = 9
        ).apply {
            addElement(
                name = "role",
                isOptional = true
            )
            addElement(
                name = "feedback",
                isOptional = true
            )
            addElement(
                name = "name",
                isOptional = true
            )
            addElement(
                name = "avatarUrl",
                isOptional = true
            )
            addElement(
                name = "localProfileId",
                isOptional = true
            )
            addElement(
                name = "verified",
                isOptional = true
            )
            addElement(
                name = "overallScore",
                isOptional = true
            )
            addElement(
                name = "numberOfReceivedFeedbacks",
                isOptional = true
            )
            addElement(
                name = "isProfessional",
                isOptional = true
            )
        }

    public companion object {
        /**
         * Shared instance used when serializing this type.
         */
        public val INSTANCE: GeneratedSerializer<TrustUserFeedbackResult> =
            TrustUserFeedbackResultSerializer()
    }
}
