/*
 * Decodes and encodes the AdProperties block: six optional slots, each holding a FeatureDetail or
 * null. deserialize loops over element indices, hands every present slot to
 * FeatureDetailSerializer and builds AdProperties after DECODE_DONE. serialize delegates to the
 * class's write$Self$BeldeVikAdsRepository helper. The descriptor, the when branches and
 * childSerializers share one index order, from bumps at 0 to photosup at 5, so a new slot has to
 * go at the same position in all three.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.option

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AdPropertiesSerializer : GeneratedSerializer<BeldeVikAdsOptionResponse.AdProperties> {
    override val descriptor = object : PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.dashboardproadsrepository.entities.option.BeldeVikAdsOptionResponse.AdProperties",
        this@AdPropertiesSerializer,
        6,
    ) {
        init {
            // The second argument marks each element optional, so an input object may omit any of
            // the six keys.
            addElement("bumps", true)
            addElement("galleries", true)
            addElement("highlight", true)
            addElement("ldv", true)
            addElement("urgent", true)
            addElement("photosup", true)
        }
    }

    override fun deserialize(decoder: Decoder): BeldeVikAdsOptionResponse.AdProperties {
        // No slot is required. An empty object {} decodes to AdProperties with all six fields
        // null, and there is no MissingFieldException path here.
        var bumps: BeldeVikAdsOptionResponse.AdProperties.FeatureDetail? = null
        var galleries: BeldeVikAdsOptionResponse.AdProperties.FeatureDetail? = null
        var highlight: BeldeVikAdsOptionResponse.AdProperties.FeatureDetail? = null
        var ldv: BeldeVikAdsOptionResponse.AdProperties.FeatureDetail? = null
        var urgent: BeldeVikAdsOptionResponse.AdProperties.FeatureDetail? = null
        var photosup: BeldeVikAdsOptionResponse.AdProperties.FeatureDetail? = null

        decoder.decodeStructure(descriptor) {
            var decoding = true
            while (decoding) {
                when (val index = decodeElementIndex(descriptor)) {
                    // Each branch nests a full FeatureDetailSerializer decode and passes the
                    // slot's current value as the previous one. A JSON null for the key leaves the
                    // slot null.
                    0 -> bumps = decodeNullableSerializableElement(
                        descriptor,
                        0,
                        FeatureDetailSerializer,
                        bumps,
                    )
                    1 -> galleries = decodeNullableSerializableElement(
                        descriptor,
                        1,
                        FeatureDetailSerializer,
                        galleries,
                    )
                    2 -> highlight = decodeNullableSerializableElement(
                        descriptor,
                        2,
                        FeatureDetailSerializer,
                        highlight,
                    )
                    3 -> ldv = decodeNullableSerializableElement(
                        descriptor,
                        3,
                        FeatureDetailSerializer,
                        ldv,
                    )
                    4 -> urgent = decodeNullableSerializableElement(
                        descriptor,
                        4,
                        FeatureDetailSerializer,
                        urgent,
                    )
                    5 -> photosup = decodeNullableSerializableElement(
                        descriptor,
                        5,
                        FeatureDetailSerializer,
                        photosup,
                    )
                    // DECODE_DONE ends the loop. Any other index outside 0..5 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Example: {"urgent":{"quota":2}} visits index 4 only, so urgent holds a FeatureDetail
        // with quota 2 and the other five slots stay null.
        return BeldeVikAdsOptionResponse.AdProperties(
            bumps = bumps,
            galleries = galleries,
            highlight = highlight,
            ldv = ldv,
            urgent = urgent,
            photosup = photosup,
        )
    }

    @Suppress("NestedBlockDepth")
    override fun serialize(encoder: Encoder, value: BeldeVikAdsOptionResponse.AdProperties) {
        encoder.encodeStructure(descriptor) {
            // Encoding does not use the decode loop. The helper writes the fields by this
            // descriptor's indices.
            BeldeVikAdsOptionResponse.AdProperties.`write$Self$BeldeVikAdsRepository`(value, this, descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One shared serializer object is wrapped as nullable six times, one entry per descriptor
        // index, matching the nullable slots decoded above.
        val featureDetailSerializer = FeatureDetailSerializer
        return arrayOf(
            featureDetailSerializer.nullable,
            featureDetailSerializer.nullable,
            featureDetailSerializer.nullable,
            featureDetailSerializer.nullable,
            featureDetailSerializer.nullable,
            featureDetailSerializer.nullable,
        )
    }
}
