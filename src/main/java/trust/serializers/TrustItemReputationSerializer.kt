/*
 * Converts TrustItemReputation to and from any kotlinx.serialization format as a structure of
 * seven optional, nullable elements: an overall Float score, five nested score and count objects,
 * and an Int received count. serialize opens the structure, hands the value to the model's
 * write$Self$TrustRepository and closes it. deserialize reads element indices until the decoder
 * reports the end, and stores each value in a local. The descriptor, childSerializers and the when
 * branches in deserialize all use the same index order, from 0 for overallScore to 6 for
 * receivedCount, so a change to one must be made in all three.
 */
package trust.serializers

import fr.ixvator.repositories.trust.api.common.model.TrustCategoryScores
import fr.ixvator.repositories.trust.api.common.model.TrustSegmentCounts
import fr.ixvator.repositories.trust.api.common.model.TrustSegmentScores
import fr.ixvator.repositories.trust.api.common.model.TrustSourceCounts
import fr.ixvator.repositories.trust.api.common.model.TrustSourceScores
import fr.ixvator.repositories.trust.api.feedback.TrustItemReputation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.trust.serializers.TrustCategoryScoresSerializer
import app.trust.serializers.TrustSegmentCountsSerializer
import app.trust.serializers.TrustSegmentScoresSerializer
import app.trust.serializers.TrustSourceCountsSerializer
import app.trust.serializers.TrustSourceScoresSerializer

@OptIn(InternalSerializationApi::class)
public class TrustItemReputationSerializer : GeneratedSerializer<TrustItemReputation> {
    /**
     * Returns one serializer per element, in descriptor index order. Each is wrapped with nullable
     * because every element may hold null. The five nested types reuse the shared INSTANCE of
     * their own serializers.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            FloatSerializer.nullable,
            TrustCategoryScoresSerializer.INSTANCE.nullable,
            TrustSegmentScoresSerializer.INSTANCE.nullable,
            TrustSegmentCountsSerializer.INSTANCE.nullable,
            TrustSourceScoresSerializer.INSTANCE.nullable,
            TrustSourceCountsSerializer.INSTANCE.nullable,
            IntSerializer.nullable,
        )
    }

    /**
     * No type-argument serializers are needed, so the shared empty array is returned.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    public override fun serialize(
        encoder: Encoder,
        value: TrustItemReputation
    ) {
        // The value is written between beginStructure and endStructure, and the two calls must
        // stay paired so the format can close the object it opened.
        val compositeEncoder = encoder.beginStructure(descriptor)
        TrustItemReputation.`write$Self$TrustRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): TrustItemReputation {
        // Bit i records that element i was decoded.
        var seenMask = 0
        // Every local starts at null, so an element missing from the input reaches the constructor
        // as null and its bit in seenMask stays clear.
        var overallScore: Float? = null
        var categoryScores: TrustCategoryScores? = null
        var segmentScores: TrustSegmentScores? = null
        var segmentCounts: TrustSegmentCounts? = null
        var sourceScores: TrustSourceScores? = null
        var sourceCounts: TrustSourceCounts? = null
        var receivedCount: Int? = null

        val compositeDecoder = decoder.beginStructure(descriptor)
        // Elements arrive in input order, not index order. The loop decodes whichever index the
        // decoder reports until it returns DECODE_DONE.
        while (true) {
            val index = compositeDecoder.decodeElementIndex(
                descriptor
            )
            if (index == CompositeDecoder.DECODE_DONE) {
                break
            }
            // Any index other than 0 to 6 goes to the else branch and throws
            // UnknownFieldException, which stops decoding before endStructure is called.
            when (index) {
                0 -> {
                    // The current local is passed as the previous value and the result is assigned
                    // back. If a key is repeated, the later value therefore replaces the earlier
                    // one, and OR-ing the same bit again leaves the mask unchanged.
                    overallScore =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 0,
                            FloatSerializer, overallScore
                        )
                    seenMask = seenMask or 1
                }

                1 -> {
                    categoryScores =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1,
                            TrustCategoryScoresSerializer.INSTANCE,
                            categoryScores
                        )
                    seenMask = seenMask or 2
                }

                2 -> {
                    segmentScores =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 2,
                            TrustSegmentScoresSerializer.INSTANCE, segmentScores
                        )
                    seenMask = seenMask or 4
                }

                3 -> {
                    segmentCounts =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 3,
                            TrustSegmentCountsSerializer.INSTANCE, segmentCounts
                        )
                    seenMask = seenMask or 8
                }

                4 -> {
                    sourceScores =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 4,
                            TrustSourceScoresSerializer.INSTANCE, sourceScores
                        )
                    // Hex 0x10 is bit 4. The masks double with each index, from 1 for element 0 to
                    // 0x40 for element 6.
                    seenMask = seenMask or 0x10
                }

                5 -> {
                    sourceCounts =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 5,
                            TrustSourceCountsSerializer.INSTANCE, sourceCounts
                        )
                    seenMask = seenMask or 0x20
                }

                6 -> {
                    receivedCount =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer, receivedCount)
                    seenMask = seenMask or 0x40
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Called once the loop ends, pairing the beginStructure above.
        compositeDecoder.endStructure(descriptor)
        // Example: if the input holds only overallScore and receivedCount, the mask is 1 or 0x40 =
        // 0x41 (65). The mask is the only record that those two were sent while the other five
        // stayed null. It is passed first and null last, following the model constructor's
        // parameter order.
        return TrustItemReputation(
            seenMask, overallScore, categoryScores, segmentScores, segmentCounts, sourceScores, sourceCounts,
            receivedCount, null,
        )
    }

    /**
     * Each element is marked optional, so a format may leave it out of the input. Passing this as
     * generatedSerializer lets the descriptor take element types from childSerializers, so the
     * addElement order must match that list and the deserialize indices.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.trust.api.feedback.TrustItemReputation",
            generatedSerializer = this,
            elementsCount = 7
        ).apply {
            addElement(
                name = "overallScore",
                isOptional = true
            )
            addElement(
                name = "categoryScores",
                isOptional = true
            )
            addElement(
                name = "segmentScores",
                isOptional = true
            )
            addElement(
                name = "segmentCounts",
                isOptional = true
            )
            addElement(
                name = "sourceScores",
                isOptional = true
            )
            addElement(
                name = "sourceCounts",
                isOptional = true
            )
            addElement(
                name = "receivedCount",
                isOptional = true
            )
        }

    public companion object {
        /**
         * Shared instance used wherever another serializer nests this type; its descriptor is
         * built once, when the instance is created.
         */
        public val INSTANCE: GeneratedSerializer<TrustItemReputation> =
            TrustItemReputationSerializer()
    }
}
