// Uses kotlinx.serialization's plugin-internal helpers, as generated serializers do.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realestate.serializer

import fr.ixvator.repositories.garnotec.entity.ShowEstimationBannerResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes a ShowEstimationBannerResponse with a single optional, nullable Boolean
 * element, did_estimation.
 */
object ShowEstimationBannerResponseSerializer : GeneratedSerializer<ShowEstimationBannerResponse> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.garnotec.entity.ShowEstimationBannerResponse",
                this@ShowEstimationBannerResponseSerializer, 1)
        // true makes did_estimation optional; its index is 0 and its mask bit is 1.
        serialDescriptor.addElement("did_estimation", true)
        descriptor = serialDescriptor
    }


    /**
     * No type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Loops until -1. The single branch decodes did_estimation, and any other index raises
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ShowEstimationBannerResponse {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the decoded elements, handed to the serialization constructor
        var seen = 0
        // Stays null both when the element is missing and when the input holds an explicit null;
        // seen tells these two cases apart.
        var didEstimation: Boolean? = null
        var decodeElementIndex: Int
        var decoding = true
        while (decoding) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    // BooleanSerializer is passed without nullable because the nullable decode
                    // call handles null itself.
                    didEstimation = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        BooleanSerializer,
                        didEstimation)
                    // Plain assignment gives the same value as or-ing with 1, because this is the
                    // only element: seen is 0 when did_estimation is absent and 1 when it is
                    // present.
                    seen = 1
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // The trailing null fills the serialization-marker parameter.
        return ShowEstimationBannerResponse(seen, didEstimation, null)
    }

    /**
     * One nullable entry, matching the single element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(BooleanSerializer.nullable)

    /**
     * Field writing happens in ShowEstimationBannerResponse's write$Self$GarnoTecRepository,
     * between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: ShowEstimationBannerResponse) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        ShowEstimationBannerResponse.`write$Self$GarnoTecRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
