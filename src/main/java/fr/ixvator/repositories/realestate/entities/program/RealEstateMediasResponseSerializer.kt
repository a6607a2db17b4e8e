/*
 * Converts RealEstateMediasResponse to and from any kotlinx format through a one-element
 * descriptor holding an optional brochure, whose contents are handed to BrochureSerializer.
 * Decoding collects the brochure until DECODE_DONE and then builds the response. Encoding skips
 * brochure when it is null unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package fr.ixvator.repositories.realestate.entities.program

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object RealEstateMediasResponseSerializer :
    GeneratedSerializer<RealEstateMediasResponse> {
    override val descriptor: SerialDescriptor = object :
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.realestate.entities.program.RealEstateMediasResponse", RealEstateMediasResponseSerializer, 1) {
        init {
            addElement("brochure", true)
        }
    }

    /**
     * Reports the nested serializer as nullable, matching the Brochure? type of the brochure
     * element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BrochureSerializer.nullable)

    override fun deserialize(decoder: Decoder): RealEstateMediasResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var `brochure$field`: RealEstateMediasResponse.Brochure? = null
        loop@ while (true) {
            // Any index other than 0 throws UnknownFieldException, and a repeated brochure key
            // overwrites the earlier result.
            when (val i = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    // {"brochure":{"url":"a"}} yields RealEstateMediasResponse(Brochure("a")),
                    // while {"brochure":null} or a missing key leaves brochure null.
                    `brochure$field` = composite.decodeNullableSerializableElement(descriptor, 0, BrochureSerializer, `brochure$field`)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        return RealEstateMediasResponse(brochure = `brochure$field`)
    }

    override fun serialize(encoder: Encoder, value: RealEstateMediasResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val `shouldWriteBrochure$field`: Boolean = composite.shouldEncodeElementDefault(descriptor, 0)
        // A non-null brochure is written even if its own url is null, and BrochureSerializer then
        // decides whether url appears, so Brochure(null) may encode as "brochure":{}.
        if (`shouldWriteBrochure$field` || value.brochure != null) composite.encodeNullableSerializableElement(descriptor, 0, BrochureSerializer, value.brochure)
        composite.endStructure(descriptor)
    }
}
