/*
 * Reads and writes an Information block made of four optional, nullable strings: "description",
 * "opening_hours", "website_url" and "imprint". Decoding walks the element indices, keeps each
 * decoded string in a local and sets a bit per element found. It then hands the mask and the
 * strings to the Information constructor. Encoding brackets the entity's
 * `write$Self$OnlineStoreRepository_release` with beginStructure and endStructure on this
 * descriptor.
 */
package fr.ixvator.repositories.onlinestore.entities

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Information
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object InformationSerializer : GeneratedSerializer<OnlineStoreResponse.Information> {
    /**
     * Indices follow this order: description 0, opening_hours 1, website_url 2, imprint 3. The
     * when branches and childSerializers rely on it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Information",
            this,
            4
        ).apply {
            addElement("description", true)
            addElement("opening_hours", true)
            addElement("website_url", true)
            addElement("imprint", true)
        }

    /**
     * All four entries are the nullable string serializer, so a null value for any key is
     * accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OnlineStoreResponse.Information {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var description: String? = null
        var openingHours: String? = null
        var websiteUrl: String? = null
        var imprint: String? = null
        // One bit per element that was present in the input
        var seenFields = 0
        var decode = true
        while (decode) {
            // For input with "opening_hours" and "imprint", indices 1 and 3 set bits 2 and 8, so
            // seenFields = 10. With all four keys it reaches 15, and with none it stays 0.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decode = false
                0 -> {
                    // Passing description as the previous value means that a repeated key
                    // overwrites the earlier string, while bit 1 is set only once.
                    description = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, description)
                    seenFields = seenFields or 1
                }
                1 -> {
                    openingHours = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, openingHours)
                    seenFields = seenFields or 2
                }
                // The serial name "website_url" is stored in the local websiteUrl, and
                // opening_hours in openingHours. Only the serial names are matched against the
                // input.
                2 -> {
                    websiteUrl = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, websiteUrl)
                    seenFields = seenFields or 4
                }
                3 -> {
                    imprint = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, imprint)
                    seenFields = seenFields or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure must be closed after the loop ends on -1 so that the outer decoder can
        // continue.
        compositeDecoder.endStructure(descriptor)
        // Arguments follow element order after the presence mask, with null last.
        return OnlineStoreResponse.Information(
            seenFields,
            description,
            openingHours,
            websiteUrl,
            imprint,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: OnlineStoreResponse.Information) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The value is written into the encoder that was just opened, and the next line closes it.
        Information.`write$Self$OnlineStoreRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
