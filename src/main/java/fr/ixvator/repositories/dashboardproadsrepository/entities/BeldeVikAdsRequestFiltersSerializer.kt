/*
 * Converts BeldeVikAdsRequest.Filters to and from a structure of four optional, nullable elements:
 * Keywords, Categories, State and Option. The element index is the key shared by the descriptor,
 * childSerializers and the when branches in deserialize, so all three must list the same elements
 * in the same order. Deserialize stores each reported element in a local, sets one bit per index,
 * then passes the mask and values to the Filters constructor. Serialize opens the structure and
 * lets Filters write its own fields before closing it.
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
object BeldeVikAdsRequestFiltersSerializer : GeneratedSerializer<BeldeVikAdsRequest.Filters> {
    /**
     * Built once when the object is initialised; the serial name is the fully qualified class
     * name, and the element names are the keys used in the encoded data.
     */
    public override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsRequest.Filters") {
        // Element descriptors are taken from the child serializers, index by index
        val children = childSerializers()
        element("Keywords", children[0].descriptor, isOptional = true)
        element("Categories", children[1].descriptor, isOptional = true)
        element("State", children[2].descriptor, isOptional = true)
        element("Option", children[3].descriptor, isOptional = true)
    }

    /**
     * Empty because Filters is built without type arguments.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public override fun deserialize(decoder: Decoder): BeldeVikAdsRequest.Filters {
        val serialDesc = descriptor
        var local0: String? = null
        var local1: List<*>? = null
        var local2: BeldeVikAdsRequest.State? = null
        var local3: BeldeVikAdsRequest.FiltersOption? = null
        var bitMask0 = 0
        var input = decoder.beginStructure(serialDesc)
        // Indices 1 to 3 take their serializers from this shared array;
        // decodeNullableSerializableElement handles a null value itself, so the entries are passed
        // without a nullable wrapper.
        val cached = BeldeVikAdsRequest.Filters.`$childSerializers`
        var endOfInput = false
        while (!endOfInput) {
            var idx = input.decodeElementIndex(serialDesc)
            // -1 is the decoder's end-of-structure signal, and any index outside 0..3 throws
            // UnknownFieldException.
            when (idx) {
                -1 -> endOfInput = true
                0 -> {
                    local0 = input.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), local0)
                    // Bits 1, 2, 4 and 8 mark indices 0 to 3; with Keywords and State present, the
                    // mask is 1 or 4 = 5.
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 =
                            input.decodeNullableSerializableElement(serialDesc, 1, cached[1].value as KSerializer<*>,
                                    local1) as List<*>?
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 =
                            input.decodeNullableSerializableElement(serialDesc, 2, cached[2].value as KSerializer<*>,
                                    local2) as BeldeVikAdsRequest.State?
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 =
                            input.decodeNullableSerializableElement(serialDesc, 3, cached[3].value as KSerializer<*>,
                                    local3) as BeldeVikAdsRequest.FiltersOption?
                    bitMask0 = bitMask0 or 8
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(serialDesc)
        // Elements never seen stay null with their bit clear; the trailing argument is always null
        // here.
        return BeldeVikAdsRequest.Filters(bitMask0, local0, local1, local2, local3, null)
    }

    /**
     * Each serializer is wrapped as nullable so the descriptor elements accept null; index 0 is
     * the built-in String serializer.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val cached = BeldeVikAdsRequest.Filters.`$childSerializers`
        return arrayOf(String.serializer().nullable, (cached[1].value as KSerializer<Any>).nullable,
                (cached[2].value as KSerializer<Any>).nullable, (cached[3].value as KSerializer<Any>).nullable)
    }

    public override fun serialize(encoder: Encoder, obj: BeldeVikAdsRequest.Filters) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // Field writing is delegated to Filters' write$Self$BeldeVikAdsRepository, which must run
        // between beginStructure and endStructure.
        BeldeVikAdsRequest.Filters.`write$Self$BeldeVikAdsRepository`(obj, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
