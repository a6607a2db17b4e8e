/*
 * Converts RealEstateMediasResponse.Brochure to and from any kotlinx format using a descriptor
 * whose single optional element is url. deserialize reads element indices until DECODE_DONE and
 * then builds the Brochure. serialize writes url only when it is non-null or the format asks for
 * defaults. Both methods open and close the structure on the same descriptor.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package fr.ixvator.repositories.realestate.entities.program

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object BrochureSerializer : GeneratedSerializer<RealEstateMediasResponse.Brochure> {
    /**
     * Element index 0 is url, and the true flag marks it optional, so a missing url is not a
     * decoding error.
     */
    override val descriptor: SerialDescriptor = object :
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.realestate.entities.program.RealEstateMediasResponse.Brochure", BrochureSerializer, 1) {
        init {
            addElement("url", true)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.Companion.serializer().nullable)

    override fun deserialize(decoder: Decoder): RealEstateMediasResponse.Brochure {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var `url$field`: String? = null
        loop@ while (true) {
            // Index 0 is the only known element, and any other index throws UnknownFieldException.
            // A repeated url key reassigns the field, so the last value is kept.
            when (val i = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    `url$field` = composite.decodeNullableSerializableElement(descriptor, 0, String.Companion.serializer(), `url$field`)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        // If url never appeared, the field stays null, so {} decodes to Brochure(url = null).
        return RealEstateMediasResponse.Brochure(url = `url$field`)
    }

    override fun serialize(encoder: Encoder, value: RealEstateMediasResponse.Brochure) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // With Json whose encodeDefaults is false, Brochure(null) encodes as {} while
        // Brochure("a") encodes as {"url":"a"}.
        val `shouldWriteUrl$field`: Boolean = composite.shouldEncodeElementDefault(descriptor, 0)
        if (`shouldWriteUrl$field` || value.url != null) composite.encodeNullableSerializableElement(descriptor, 0, String.Companion.serializer(), value.url)
        composite.endStructure(descriptor)
    }
}
