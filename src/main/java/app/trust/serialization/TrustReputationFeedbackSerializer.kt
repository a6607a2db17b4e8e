/*
 * Handles TrustReputationFeedback as an eight-element structure that mixes primitives and nested
 * objects. overallScore is a Float, five nested score and count objects are each read with their
 * own serializer from app.trust.serializers, and two counts are Ints. Decoding walks element
 * indices until DECODE_DONE, storing each value and setting its bit in an eight-bit presence mask.
 * It then passes the mask and all eight values to the entity's constructor. Encoding opens a
 * structure, lets the entity's write$Self$TrustRepository function write the fields, and closes
 * it. TrustReputationSerializer uses this object for its feedback element.
 */
package app.trust.serialization

import app.welletra.CommonUtils
import app.trust.serializers.TrustCategoryScoresSerializer
import app.trust.serializers.TrustSegmentCountsSerializer
import app.trust.serializers.TrustSegmentScoresSerializer
import app.trust.serializers.TrustSourceCountsSerializer
import app.trust.serializers.TrustSourceScoresSerializer
import fr.ixvator.repositories.trust.api.common.model.TrustCategoryScores
import fr.ixvator.repositories.trust.api.common.model.TrustSegmentCounts
import fr.ixvator.repositories.trust.api.common.model.TrustSegmentScores
import fr.ixvator.repositories.trust.api.common.model.TrustSourceCounts
import fr.ixvator.repositories.trust.api.common.model.TrustSourceScores
import fr.ixvator.repositories.trust.api.profile.TrustReputationFeedback
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object TrustReputationFeedbackSerializer : GeneratedSerializer<TrustReputationFeedback> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.trust.api.profile.TrustReputationFeedback",
        TrustReputationFeedbackSerializer,
        8
    ).apply {
        // Every element is optional. The order of these addElement calls fixes indices 0 to 7,
        // which the when branches, the bit shifts and childSerializers all depend on; reordering
        // one without the others would assign values to the wrong fields.
        addElement("overallScore", true)
        addElement("categoryScores", true)
        addElement("segmentScores", true)
        addElement("segmentCounts", true)
        addElement("sourceScores", true)
        addElement("sourceCounts", true)
        addElement("memberFeedbackWithTextReviewCount", true)
        addElement("receivedCount", true)
    }

    /**
     * No type parameters, so no type-argument serializers are returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TrustReputationFeedback {
        // Bit n is set after element n is read, whether its value is null or not; for example,
        // overallScore and receivedCount present gives 0b10000001 = 129.
        var bitMask = 0b0
        // Every local starts null, so a field whose key never appears reaches the constructor as
        // null.
        var overallScore: Float? = null
        var categoryScores: TrustCategoryScores? = null
        var segmentScores: TrustSegmentScores? = null
        var segmentCounts: TrustSegmentCounts? = null
        var sourceScores: TrustSourceScores? = null
        var sourceCounts: TrustSourceCounts? = null
        var memberFeedbackWithTextReviewCount: Int? = null
        var receivedCount: Int? = null
        var shouldDecode = true
        val compositeDecoder = decoder.beginStructure(descriptor)
        loop@ while (shouldDecode) {
            // Keys may come in any order; any index outside 0 to 7 other than DECODE_DONE raises
            // UnknownFieldException.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    // overallScore uses FloatSerializer, the only floating-point element.
                    overallScore = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        FloatSerializer,
                        overallScore
                    )
                    bitMask = bitMask or (1 shl 0)
                }
                1 -> {
                    // Nested objects go through their own serializer, here
                    // TrustCategoryScoresSerializer, which decodes the inner structure; the
                    // previous value is handed along in case the key repeats.
                    categoryScores = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        TrustCategoryScoresSerializer,
                        categoryScores
                    )
                    bitMask = bitMask or (1 shl 1)
                }
                2 -> {
                    segmentScores = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        TrustSegmentScoresSerializer,
                        segmentScores
                    )
                    bitMask = bitMask or (1 shl 2)
                }
                3 -> {
                    segmentCounts = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        TrustSegmentCountsSerializer,
                        segmentCounts
                    )
                    bitMask = bitMask or (1 shl 3)
                }
                4 -> {
                    // Source scores and counts, like the segment pair above, each have a dedicated
                    // serializer, so their inner layouts are defined outside this object.
                    sourceScores = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        TrustSourceScoresSerializer,
                        sourceScores
                    )
                    bitMask = bitMask or (1 shl 4)
                }
                5 -> {
                    sourceCounts = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        TrustSourceCountsSerializer,
                        sourceCounts
                    )
                    bitMask = bitMask or (1 shl 5)
                }
                6 -> {
                    memberFeedbackWithTextReviewCount =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            IntSerializer,
                            memberFeedbackWithTextReviewCount
                        )
                    bitMask = bitMask or (1 shl 6)
                }
                7 -> {
                    receivedCount = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        IntSerializer,
                        receivedCount
                    )
                    // With this bit 7, the mask reaches its maximum of 0b11111111 = 255 when all
                    // eight keys were read.
                    bitMask = bitMask or (1 shl 7)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Closing the structure before construction lets the decoder finish consuming it.
        compositeDecoder.endStructure(descriptor)
        // Deserialization constructor: bitMask tells which fields were present
        return TrustReputationFeedback(
            bitMask,
            overallScore,
            categoryScores,
            segmentScores,
            segmentCounts,
            sourceScores,
            sourceCounts,
            memberFeedbackWithTextReviewCount,
            receivedCount,
            null
        )
    }

    /**
     * Entries align with indices 0 to 7: one Float, five nested object serializers and two Int
     * serializers, each passed through CommonUtils.nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CommonUtils.nullable(FloatSerializer),
            CommonUtils.nullable(TrustCategoryScoresSerializer),
            CommonUtils.nullable(TrustSegmentScoresSerializer),
            CommonUtils.nullable(TrustSegmentCountsSerializer),
            CommonUtils.nullable(TrustSourceScoresSerializer),
            CommonUtils.nullable(TrustSourceCountsSerializer),
            CommonUtils.nullable(IntSerializer),
            CommonUtils.nullable(IntSerializer))
    }

    override fun serialize(encoder: Encoder, value: TrustReputationFeedback) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The entity writes its own eight fields; this object only opens and closes the structure
        // around them.
        TrustReputationFeedback.`write$Self$TrustRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
