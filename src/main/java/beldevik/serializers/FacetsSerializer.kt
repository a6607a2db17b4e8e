/*
 * Serializes Facets, whose single required element is the integer Total. Decoding reads it by
 * index and notes its presence in a one-bit mask; encoding lets Facets write itself inside one
 * structure.
 */
package beldevik.serializers

import fr.ixvator.repositories.dashboardproadsrepository.entities.Facets
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object FacetsSerializer : GeneratedSerializer<Facets> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.dashboardproadsrepository.entities.Facets") {
        // Total is neither optional nor nullable, unlike most elements elsewhere in these
        // serializers.
        element<Int>("Total")
    }

    override fun deserialize(decoder: Decoder): Facets {
        // Properties
        var seen = 0
        // Starts at 0 rather than null. If Total never appears, the constructor receives 0 with
        // seen still 0.
        var total = 0

        // Decode
        val struct = decoder.beginStructure(descriptor)
        loop@ while (true) {
            val index = struct.decodeElementIndex(descriptor)
            when (index) {
                // Read as a primitive Int straight from the composite decoder, with no
                // previous-value handling. A repeated Total keeps the last value read.
                0 -> total = struct.decodeIntElement(descriptor, 0)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
            // Marks the element as present
            seen = seen or (1 shl index)
        }
        struct.endStructure(descriptor)

        // When Total is present, seen is 1.
        return Facets(seen, total, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        // total
        Int.serializer(),
    )

    override fun serialize(encoder: Encoder, value: Facets) {
        val struct = encoder.beginStructure(descriptor)
        // Facets' write$Self$BeldeVikAdsRepository writes Total into the struct opened just above.
        Facets.`write$Self$BeldeVikAdsRepository`(value, struct, descriptor)
        struct.endStructure(descriptor)
    }
}
