/*
 * Serializer for LandingPageEntity.SeoContent, whose two fields, title and description, are
 * optional nullable strings. The init block builds the descriptor once, and deserialize walks the
 * element indexes the decoder reports, storing each value and OR-ing a bit per index into a seen
 * mask. That mask is passed with the values to the class's mask-taking constructor so it can tell
 * absent keys from present ones. serialize hands the field output to the class's own write$Self
 * function between beginStructure and endStructure.
 */
package fr.ixvator.repositories.landingpage.entities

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

@OptIn(InternalSerializationApi::class)
object SeoContentSerializer : GeneratedSerializer<LandingPageEntity.SeoContent> {
    override val descriptor: SerialDescriptor

    // Both elements are optional
    init {
        // The count 2 sizes the descriptor's element arrays and must equal the addElement calls;
        // passing this lets the descriptor reach childSerializers for its element descriptors.
        val d = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.landingpage.entities.LandingPageEntity.SeoContent",
            this,
            2
        )
        // Element order sets the indexes: title is 0 and description is 1, which the when branches
        // and childSerializers both rely on.
        d.addElement("title", true)
        d.addElement("description", true)
        descriptor = d
    }

    /**
     * SeoContent is not generic, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): LandingPageEntity.SeoContent {
        // Bit 0x01 marks title as seen and 0x02 description; JSON with only a description key
        // yields a mask of 2.
        var local_seen1 = 0
        var local_title: kotlin.String? = null
        var local_description: kotlin.String? = null
        val local_input = decoder.beginStructure(descriptor)
        while (true) {
            // Decoders may report keys in any order and skip absent ones; DECODE_DONE ends the
            // loop and any index above 1 throws UnknownFieldException.
            when (val index = local_input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // A JSON null stores null here yet still sets the seen bit below;
                    // previousValue lets a repeated key be decoded against the earlier value.
                    local_title = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = local_title
                    )
                    local_seen1 = local_seen1 or 0x01
                }
                1 -> {
                    local_description = local_input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = local_description
                    )
                    local_seen1 = local_seen1 or 0x02
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended only after the loop, so the decoder finishes the object before
        // the entity is built.
        local_input.endStructure(descriptor)
        // Last argument is the serialization constructor marker
        return LandingPageEntity.SeoContent(
            local_seen1,
            local_title,
            local_description,
            null
        )
    }

    /**
     * Entries follow the descriptor's index order, title then description, both as nullable
     * strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: LandingPageEntity.SeoContent) {
        val local_output = encoder.beginStructure(descriptor)
        // Field writing is delegated to the class's write$Self function, which gets the same
        // descriptor so indexes agree.
        LandingPageEntity.SeoContent.`write$Self$LandingPageRepository_release`(value, local_output, descriptor)
        local_output.endStructure(descriptor)
    }
}
