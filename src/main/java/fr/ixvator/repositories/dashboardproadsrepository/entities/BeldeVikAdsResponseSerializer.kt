/*
 * Reads and writes BeldeVikAdsResponse through the kotlinx.serialization structure API, matching
 * fields by their index in one shared descriptor. The descriptor lists five elements, and
 * childSerializers gives one serializer per element in the same order. Deserialize loops over
 * element indices, keeps the latest value of each, and then builds the response; it throws when
 * "Facets" never appears. Serialize writes each nullable field only when it has a value or the
 * format asks for defaults, and it always writes Facets.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BeldeVikAdsResponseSerializer : GeneratedSerializer<BeldeVikAdsResponse> {
    /**
     * The order of addElement calls fixes indices 0 to 4, which the when branches in deserialize
     * and the element numbers in serialize rely on; the count 5 must equal the number of elements
     * added.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsResponse",
        this,
        5,
    ).apply {
        // The second argument marks an element optional; Facets is the only one passed false, so
        // it is the only one that must appear in the input.
        addElement("Ads", true)
        addElement("Before", true)
        addElement("After", true)
        addElement("Facets", false)
        // The wire name "Options" maps to the options property, decoded with
        // QuaveZaOptionSerializer.
        addElement("Options", true)
    }

    /**
     * Entry i must be the serializer for descriptor element i; every element except Facets is
     * wrapped in nullable, so it accepts an explicit JSON null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(BeldeVikAdsResponse.Ad.serializer()).nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Facets.serializer(),
        QuaveZaOptionSerializer.nullable,
    )

    /**
     * Each local starts as null, so any element missing from the input stays null in the result.
     */
    override fun deserialize(decoder: Decoder) = with(decoder.beginStructure(descriptor)) {
        var ads: List<BeldeVikAdsResponse.Ad>? = null
        var before: Int? = null
        var after: Int? = null
        var facets: Facets? = null
        var quaveZa: BeldeVikAdsResponse.QuaveZaOption? = null

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // The value already read is passed back in, so a key that appears twice is decoded
                // with the earlier result as its previous value.
                0 -> ads = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ListSerializer(BeldeVikAdsResponse.Ad.serializer()),
                    ads
                )
                1 -> before = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), before)
                2 -> after = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), after)
                3 -> facets = decodeSerializableElement(descriptor, 3, Facets.serializer(), facets)
                4 -> quaveZa =
                    decodeNullableSerializableElement(descriptor, 4, QuaveZaOptionSerializer, quaveZa)

                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure closes the object opened by beginStructure and must run after the loop has
        // hit the -1 end marker.
        endStructure(descriptor)

        // Facets is the one field checked here: input such as {"Ads":[]} with no "Facets" key
        // reaches this point with facets null and throws MissingFieldException naming "Facets" and
        // the descriptor's serial name.
        BeldeVikAdsResponse(
            ads = ads,
            before = before,
            after = after,
            facets = facets ?: throw MissingFieldException("Facets", descriptor.serialName),
            options = quaveZa,
        )
    }

    override fun serialize(encoder: Encoder, value: BeldeVikAdsResponse) =
        with(encoder.beginStructure(descriptor)) {
            // A null ads list is skipped unless shouldEncodeElementDefault returns true for index
            // 0, in which case an explicit null is written.
            if (shouldEncodeElementDefault(descriptor, 0) || (value.ads != null)) {
                encodeNullableSerializableElement(descriptor, 0, ListSerializer(BeldeVikAdsResponse.Ad.serializer()), value.ads)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || (value.before != null)) {
                encodeNullableSerializableElement(descriptor, 1, Int.serializer(), (value.before))
            }
            if (shouldEncodeElementDefault(descriptor, 2) || (value.after != null)) {
                encodeNullableSerializableElement(descriptor, 2, Int.serializer(), (value.after))
            }
            // Facets has no null check or default test, so it is written on every call.
            encodeSerializableElement(descriptor, 3, Facets.serializer(), value.facets)
            if (shouldEncodeElementDefault(descriptor, 4) || (value.options != null)) {
                encodeNullableSerializableElement(descriptor, 4, BeldeVikAdsResponse.QuaveZaOption.serializer(), (value.options))
            }
            endStructure(descriptor)
        }
}
