/*
 * Converts a TrustSegmentCounts value to and from a structured format with seven optional,
 * nullable Int elements whose serial names are hyphenated segment keys. The descriptor's order
 * sets indices 0 to 6, which deserialize and childSerializers share. Decoding collects each
 * reported element into a local Int? until DECODE_DONE, then builds the model. Encoding wraps the
 * model's `write$Self$TrustRepository` between a begin and an end of the structure.
 */
package app.trust.serializers

import fr.ixvator.repositories.trust.api.common.model.TrustSegmentCounts
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in covers IntSerializer, GeneratedSerializer and the other types imported from the
 * library's internal package.
 */
@OptIn(InternalSerializationApi::class)
internal object TrustSegmentCountsSerializer : GeneratedSerializer<TrustSegmentCounts> {
    /**
     * The seven addElement calls give indices 0 through 6; the first key feeds generalist and the
     * last feeds faceToFaceBundle.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.trust.api.common.model.TrustSegmentCounts", this, 7).apply {
            // Every element is flagged optional, so any subset of the seven keys, including none,
            // decodes, and the missing ones become null.
            addElement("ixvator-generalist", true)
            addElement("ixvator-autorater", true)
            addElement("ixvator-f2f", true)
            addElement("ixvator-holiday-travel", true)
            addElement("ixvator-cc", true)
            addElement("ixvator-purchasebundle", true)
            addElement("ixvator-facetofacebundle", true)
        }

    /**
     * The type has no type parameters, so an empty serializer array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TrustSegmentCounts {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Null here is the result for any segment the input omits.
        var generalist: Int? = null
        var autorater: Int? = null
        var f2f: Int? = null
        var holidayTravel: Int? = null
        var cc: Int? = null
        var purchaseBundle: Int? = null
        var faceToFaceBundle: Int? = null
        // Index n sets bit 1 shl n, so reading indices 0, 2 and 6 leaves the mask at 0x45.
        var seenElementMask: Int = 0
        var shouldContinue: Boolean = true
        // The loop accepts indices in whatever order the decoder returns them and stops only on
        // DECODE_DONE.
        while (shouldContinue) {
            val element = composite.decodeElementIndex(descriptor)
            when (element) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    // The value is decoded through the nullable path with IntSerializer, so an
                    // explicit null is kept as null. If index 0 appears twice, the later value
                    // replaces the earlier one.
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = IntSerializer, previousValue = generalist)
                    generalist = decoded
                    seenElementMask = seenElementMask or 0x1
                }
                1 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = IntSerializer, previousValue = autorater)
                    autorater = decoded
                    seenElementMask = seenElementMask or 0x2
                }
                2 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = IntSerializer, previousValue = f2f)
                    f2f = decoded
                    seenElementMask = seenElementMask or 0x4
                }
                3 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 3, deserializer = IntSerializer, previousValue = holidayTravel)
                    holidayTravel = decoded
                    seenElementMask = seenElementMask or 0x8
                }
                4 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 4, deserializer = IntSerializer, previousValue = cc)
                    cc = decoded
                    seenElementMask = seenElementMask or 0x10
                }
                5 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 5, deserializer = IntSerializer, previousValue = purchaseBundle)
                    purchaseBundle = decoded
                    seenElementMask = seenElementMask or 0x20
                }
                6 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 6, deserializer = IntSerializer, previousValue = faceToFaceBundle)
                    faceToFaceBundle = decoded
                    // 0x40 is 1 shl 6, the highest bit used for this seven-element type.
                    seenElementMask = seenElementMask or 0x40
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // The structure is closed only once the decoder has reported DECODE_DONE.
        composite.endStructure(descriptor)
        // Each named argument takes the local filled for the same index.
        return TrustSegmentCounts(generalist = generalist, autorater = autorater, f2f = f2f, holidayTravel = holidayTravel, cc = cc, purchaseBundle = purchaseBundle, faceToFaceBundle = faceToFaceBundle)
    }

    /**
     * Entry order mirrors the descriptor indices; all seven entries are IntSerializer.nullable
     * because every property is Int?.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val generalistSerializer: KSerializer<Int?> = IntSerializer.nullable
        val autoraterSerializer: KSerializer<Int?> = IntSerializer.nullable
        val f2fSerializer: KSerializer<Int?> = IntSerializer.nullable
        val holidayTravelSerializer: KSerializer<Int?> = IntSerializer.nullable
        val ccSerializer: KSerializer<Int?> = IntSerializer.nullable
        val purchaseBundleSerializer: KSerializer<Int?> = IntSerializer.nullable
        val faceToFaceBundleSerializer: KSerializer<Int?> = IntSerializer.nullable
        return arrayOf(generalistSerializer, autoraterSerializer, f2fSerializer, holidayTravelSerializer, ccSerializer, purchaseBundleSerializer, faceToFaceBundleSerializer)
    }

    /**
     * Writing the elements is delegated to the model's `write$Self$TrustRepository`; this method
     * opens and closes the structure around that call.
     */
    override fun serialize(encoder: Encoder, value: TrustSegmentCounts) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        TrustSegmentCounts.`write$Self$TrustRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
