/*
 * Converts the top-level BeldeVikAdsRequest to and from an eight-element structure whose only
 * required element is AccountID. Filters and Options are handled by the two sibling serializer
 * objects, SortParam and SortOrder by serializers read from BeldeVikAdsRequest's $childSerializers
 * array, and the rest by the built-in String and Int serializers. Deserialize collects elements in
 * whatever order the decoder reports them, keeping a local and a presence bit for each, and passes
 * all of them to the BeldeVikAdsRequest constructor. Serialize brackets the class's
 * write$Self$BeldeVikAdsRepository call with begin and end structure. Element order must agree
 * across the descriptor, childSerializers and deserialize.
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
object BeldeVikAdsRequestSerializer : GeneratedSerializer<BeldeVikAdsRequest> {
    public override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsRequest") {
        // Element descriptors are taken from the child serializers, index by index
        val children = childSerializers()
        // AccountID is the only element marked non-optional in the descriptor.
        element("AccountID", children[0].descriptor, isOptional = false)
        element("Filters", children[1].descriptor, isOptional = true)
        element("SortParam", children[2].descriptor, isOptional = true)
        element("SortOrder", children[3].descriptor, isOptional = true)
        element("Page", children[4].descriptor, isOptional = true)
        element("Format", children[5].descriptor, isOptional = true)
        element("Limit", children[6].descriptor, isOptional = true)
        element("Options", children[7].descriptor, isOptional = true)
    }

    /**
     * Empty because the request type is built without type arguments.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public override fun deserialize(decoder: Decoder): BeldeVikAdsRequest {
        val serialDesc = descriptor
        // Each decoded element sets its bit so the constructor knows which fields were present
        var bitMask0 = 0
        // AccountID starts as null and stays null if the input never supplies index 0.
        var local0: String? = null
        var local1: BeldeVikAdsRequest.Filters? = null
        var local2: BeldeVikAdsRequest.SortParam? = null
        var local3: BeldeVikAdsRequest.SortOrder? = null
        var local4: Int? = null
        var local5: String? = null
        var local6: Int? = null
        var local7: BeldeVikAdsRequest.Options? = null
        var input = decoder.beginStructure(serialDesc)
        // Only indices 2 and 3 are read from this array; the other elements use fixed serializers.
        val cached = BeldeVikAdsRequest.`$childSerializers`
        var endOfInput = false
        while (!endOfInput) {
            var idx = input.decodeElementIndex(serialDesc)
            // -1 ends the loop, and any other index outside 0..7 throws UnknownFieldException.
            when (idx) {
                -1 -> endOfInput = true
                0 -> {
                    // Read with decodeStringElement, which makes it the only element not decoded
                    // through a nullable call.
                    local0 = input.decodeStringElement(serialDesc, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // Filters is decoded by the sibling serializer object, whose own deserialize
                    // fills in the nested structure.
                    local1 =
                            input.decodeNullableSerializableElement(serialDesc, 1, BeldeVikAdsRequestFiltersSerializer,
                                    local1) as BeldeVikAdsRequest.Filters?
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 =
                            input.decodeNullableSerializableElement(serialDesc, 2, cached[2].value as KSerializer<*>,
                                    local2) as BeldeVikAdsRequest.SortParam?
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 =
                            input.decodeNullableSerializableElement(serialDesc, 3, cached[3].value as KSerializer<*>,
                                    local3) as BeldeVikAdsRequest.SortOrder?
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(serialDesc, 4, Int.serializer(), local4)
                    // Bits run 1, 2, 4 and so on up to 0x80 for indices 0 to 7; a request with
                    // AccountID, Page and Limit gives 1 | 0x10 | 0x40 = 0x51.
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), local5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(serialDesc, 6, Int.serializer(), local6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 =
                            input.decodeNullableSerializableElement(serialDesc, 7, BeldeVikAdsRequestOptionsSerializer,
                                    local7) as BeldeVikAdsRequest.Options?
                    bitMask0 = bitMask0 or 0x80
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(serialDesc)
        // Any element absent from the input is passed as null with its bit clear; the final
        // argument is always null here.
        return BeldeVikAdsRequest(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, null)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        val cached = BeldeVikAdsRequest.`$childSerializers`
        // Index 0 stays a non-nullable String, while the seven others are wrapped as nullable to
        // match the nullable locals in deserialize.
        return arrayOf(String.serializer(), BeldeVikAdsRequestFiltersSerializer.nullable,
                (cached[2].value as KSerializer<Any>).nullable, (cached[3].value as KSerializer<Any>).nullable,
                Int.serializer().nullable, String.serializer().nullable, Int.serializer().nullable,
                BeldeVikAdsRequestOptionsSerializer.nullable)
    }

    public override fun serialize(encoder: Encoder, obj: BeldeVikAdsRequest) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // BeldeVikAdsRequest's write$Self$BeldeVikAdsRepository emits the fields and receives this
        // descriptor, so its element indices match the ones used here.
        BeldeVikAdsRequest.`write$Self$BeldeVikAdsRepository`(obj, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
