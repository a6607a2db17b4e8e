/*
 * Reads and writes BeldeVikAdsResponse.QuaveZaOption, an object with a single optional integer
 * "ContinuousTopAds", through the kotlinx.serialization structure API.
 * BeldeVikAdsResponseSerializer decodes its "Options" element with this object. Deserialize
 * collects the one field by its index and builds the option; serialize writes that field only when
 * it is set or when defaults are requested.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object QuaveZaOptionSerializer : GeneratedSerializer<BeldeVikAdsResponse.QuaveZaOption> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsResponse.QuaveZaOption",
        this,
        1,
    ).apply {
        // Optional, so an empty object decodes to QuaveZaOption(continuousTopAds = null).
        addElement("ContinuousTopAds", true)
    }

    /**
     * The single entry matches element 0 and is nullable, so "ContinuousTopAds": null is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable)

    override fun deserialize(decoder: Decoder) =
        with(decoder.beginStructure(descriptor)) {
            var continuousTopAds: Int? = null
            // Index 0 is the only element handled; -1 ends the loop, and any other index throws
            // UnknownFieldException.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> continuousTopAds = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), continuousTopAds)
                    -1 -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // The option is built even when the field never appeared, in which case
            // continuousTopAds stays null.
            BeldeVikAdsResponse.QuaveZaOption(
                continuousTopAds = continuousTopAds,
            )
        }

    override fun serialize(encoder: Encoder, value: BeldeVikAdsResponse.QuaveZaOption) =
        with(encoder.beginStructure(descriptor)) {
            // With continuousTopAds null and defaults not requested, nothing is written and the
            // result is an empty object, which decodes back to the same value.
            if (shouldEncodeElementDefault(descriptor, 0) || (value.continuousTopAds != null)) {
                encodeNullableSerializableElement(descriptor, 0, Int.serializer(), (value.continuousTopAds))
            }
            endStructure(descriptor)
        }
}
