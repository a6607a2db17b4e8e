/*
 * Reads and writes DecorationBannerResponse as a two-element structure, intent and content. Each
 * element is handled by another serializer in this package: intent by
 * DecorationBannerIntentResponseSerializer and content by DecorationBannerBodyResponseSerializer,
 * so decoding a banner goes down into both. deserialize marks which elements arrived in a bit mask
 * and passes the mask and the values to the entity constructor. serialize wraps the entity's
 * static write method between structure begin and end calls.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerBodyResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerIntentResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object DecorationBannerResponseSerializer: GeneratedSerializer<DecorationBannerResponse> {

    /**
     * Element indices 0 and 1 are also the case labels in deserialize and the positions in
     * childSerializers. Reordering one means reordering all three.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerResponse",
        this,
        2,
    ).apply {
        // Both elements are optional, so an empty object decodes to flags 0 with both values null.
        addElement("intent", true)
        addElement("content", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): DecorationBannerResponse {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var intent: DecorationBannerIntentResponse? = null
        var content: DecorationBannerBodyResponse? = null
        // one bit per element read from the input
        var flags: Int = 0

        while (true) {
            // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
            when(val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                -1    -> break
                0         -> {
                    // Bit 1 marks intent and bit 2 marks content. Input holding only content ends
                    // with flags 2, and both elements give 3.
                    flags = flags or 1
                    // The decode is nullable, so an explicit null leaves intent null but keeps its
                    // bit set.
                    intent = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = DecorationBannerIntentResponseSerializer,
                        previousValue = intent,
                    )
                }
                1    -> {
                    flags = flags or 2
                    content = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = DecorationBannerBodyResponseSerializer,
                        previousValue = content,
                    )
                }
                else  -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the entity is built.
        compositeDecoder.endStructure(descriptor)

        // The mask comes first, then intent and content, with null passed for the last parameter.
        return DecorationBannerResponse(
            flags,
            intent,
            content,
            null,
        )
    }

    /**
     * These are the same two serializers deserialize uses, each made nullable, and they are listed
     * in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            DecorationBannerIntentResponseSerializer.nullable,
            DecorationBannerBodyResponseSerializer.nullable,
        )


    /**
     * Field output is delegated to the entity's write method with this descriptor.
     */
    override fun serialize(encoder: Encoder, value: DecorationBannerResponse) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        DecorationBannerResponse.`write$Self$ObveNexRepository_release`(value, compositeEncoder, descriptor)
        return compositeEncoder.endStructure(descriptor)
    }

}
