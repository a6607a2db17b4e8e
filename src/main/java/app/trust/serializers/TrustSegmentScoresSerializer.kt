/*
 * Converts a TrustSegmentScores value to and from a structured format with seven optional,
 * nullable Float elements. They are keyed by the same hyphenated segment names that
 * TrustSegmentCountsSerializer uses. The descriptor's element order defines indices 0 to 6, which
 * deserialize and childSerializers both follow. Decoding fills one Float? local per reported index
 * until DECODE_DONE and then constructs the model. Encoding passes the value to the model's
 * `write$Self$TrustRepository` inside a structure it opens and closes.
 */
package app.trust.serializers

import fr.ixvator.repositories.trust.api.common.model.TrustSegmentScores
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required for FloatSerializer, GeneratedSerializer and the other imports from the
 * library's internal package.
 */
@OptIn(InternalSerializationApi::class)
internal object TrustSegmentScoresSerializer : GeneratedSerializer<TrustSegmentScores> {
    /**
     * Indices follow call order: index 0 is generalist and index 6 is faceToFaceBundle. The when
     * branches in deserialize use these numbers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.trust.api.common.model.TrustSegmentScores", this, 7).apply {
            // Because each element is optional, an absent key is not an error; its property stays
            // null.
            addElement("ixvator-generalist", true)
            addElement("ixvator-autorater", true)
            addElement("ixvator-f2f", true)
            addElement("ixvator-holiday-travel", true)
            addElement("ixvator-cc", true)
            addElement("ixvator-purchasebundle", true)
            addElement("ixvator-facetofacebundle", true)
        }

    /**
     * The type is not generic, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TrustSegmentScores {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Starting every local at null gives null for each segment missing from the input.
        var generalist: Float? = null
        var autorater: Float? = null
        var f2f: Float? = null
        var holidayTravel: Float? = null
        var cc: Float? = null
        var purchaseBundle: Float? = null
        var faceToFaceBundle: Float? = null
        // Each branch ORs in 1 shl index, so reading only indices 3 and 5 gives 0x28.
        var seenElementMask: Int = 0
        var shouldContinue: Boolean = true
        // Keys can come in any order, and the loop runs until the decoder returns DECODE_DONE.
        while (shouldContinue) {
            val element = composite.decodeElementIndex(descriptor)
            when (element) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    // The value is decoded with FloatSerializer through the nullable path, so an
                    // explicit null stays null, and a repeated index keeps only the last value
                    // decoded.
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = FloatSerializer, previousValue = generalist)
                    generalist = decoded
                    seenElementMask = seenElementMask or 0x1
                }
                1 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = FloatSerializer, previousValue = autorater)
                    autorater = decoded
                    seenElementMask = seenElementMask or 0x2
                }
                2 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = FloatSerializer, previousValue = f2f)
                    f2f = decoded
                    seenElementMask = seenElementMask or 0x4
                }
                3 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 3, deserializer = FloatSerializer, previousValue = holidayTravel)
                    holidayTravel = decoded
                    seenElementMask = seenElementMask or 0x8
                }
                4 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 4, deserializer = FloatSerializer, previousValue = cc)
                    cc = decoded
                    seenElementMask = seenElementMask or 0x10
                }
                5 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 5, deserializer = FloatSerializer, previousValue = purchaseBundle)
                    purchaseBundle = decoded
                    seenElementMask = seenElementMask or 0x20
                }
                6 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 6, deserializer = FloatSerializer, previousValue = faceToFaceBundle)
                    faceToFaceBundle = decoded
                    // 0x40 marks index 6, the last element.
                    seenElementMask = seenElementMask or 0x40
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // This is reached only after DECODE_DONE, and it closes the structure opened by
        // beginStructure.
        composite.endStructure(descriptor)
        // Named arguments pair each local with the property of the same index.
        return TrustSegmentScores(generalist = generalist, autorater = autorater, f2f = f2f, holidayTravel = holidayTravel, cc = cc, purchaseBundle = purchaseBundle, faceToFaceBundle = faceToFaceBundle)
    }

    /**
     * Positions here must line up with the descriptor indices; all seven are
     * FloatSerializer.nullable for the Float? properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val generalistSerializer: KSerializer<Float?> = FloatSerializer.nullable
        val autoraterSerializer: KSerializer<Float?> = FloatSerializer.nullable
        val f2fSerializer: KSerializer<Float?> = FloatSerializer.nullable
        val holidayTravelSerializer: KSerializer<Float?> = FloatSerializer.nullable
        val ccSerializer: KSerializer<Float?> = FloatSerializer.nullable
        val purchaseBundleSerializer: KSerializer<Float?> = FloatSerializer.nullable
        val faceToFaceBundleSerializer: KSerializer<Float?> = FloatSerializer.nullable
        return arrayOf(generalistSerializer, autoraterSerializer, f2fSerializer, holidayTravelSerializer, ccSerializer, purchaseBundleSerializer, faceToFaceBundleSerializer)
    }

    /**
     * Writing the elements is delegated to the model's `write$Self$TrustRepository`; this method
     * opens and closes the structure around that call.
     */
    override fun serialize(encoder: Encoder, value: TrustSegmentScores) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        TrustSegmentScores.`write$Self$TrustRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
