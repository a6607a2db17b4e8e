/*
 * Converts BeldeVikAdsRequest.Options to and from a structure with one optional, nullable Boolean
 * element, ContinuousTopAds. Deserialize reads indices until the decoder signals the end, records
 * a presence bit and builds Options from the mask and the value. Serialize wraps Options' own
 * write$Self$BeldeVikAdsRepository between the begin-structure and end-structure calls.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object BeldeVikAdsRequestOptionsSerializer : GeneratedSerializer<BeldeVikAdsRequest.Options> {
    public override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsRequest.Options") {
        // The element descriptor comes from index 0 of childSerializers(), so the two must stay in
        // step.
        element("ContinuousTopAds", childSerializers()[0].descriptor, isOptional = true)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public override fun deserialize(decoder: Decoder): BeldeVikAdsRequest.Options {
        val serialDesc = descriptor
        var local0: Boolean? = null
        var bitMask0 = 0
        var input = decoder.beginStructure(serialDesc)
        var endOfInput = false
        while (!endOfInput) {
            var idx = input.decodeElementIndex(serialDesc)
            // Only index 0 exists; anything other than -1 (end) or 0 throws UnknownFieldException.
            when (idx) {
                -1 -> endOfInput = true
                0 -> {
                    local0 = input.decodeNullableSerializableElement(serialDesc, 0, Boolean.serializer(), local0)
                    bitMask0 = bitMask0 or 1
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(serialDesc)
        // The mask is 1 if ContinuousTopAds appeared, even as an explicit null, and 0 if it was
        // absent.
        return BeldeVikAdsRequest.Options(bitMask0, local0, null)
    }

    /**
     * The nullable wrapper gives the descriptor element a nullable Boolean kind.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer().nullable)

    public override fun serialize(encoder: Encoder, obj: BeldeVikAdsRequest.Options) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        BeldeVikAdsRequest.Options.`write$Self$BeldeVikAdsRepository`(obj, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
