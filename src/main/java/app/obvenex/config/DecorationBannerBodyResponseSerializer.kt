/*
 * Converts DecorationBannerBodyResponse to and from a three-element structure of title, body and
 * link for kotlinx.serialization. The descriptor fixes each element's name and index. deserialize
 * reads elements in whatever order the decoder reports them, records which ones arrived in a bit
 * mask, and builds the entity from that mask and the values. serialize only opens and closes the
 * structure, and the entity's static write method emits the fields. childSerializers must list the
 * element serializers in the same index order as the descriptor.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerBodyResponse
import kotlinx.serialization.DeserializationStrategy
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
import kotlinx.serialization.internal.StringSerializer

internal object DecorationBannerBodyResponseSerializer: GeneratedSerializer<DecorationBannerBodyResponse> {

    /**
     * The descriptor is given this object so it can take its element descriptors from
     * childSerializers. The count 3 must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerBodyResponse",
        this,
        3,
    ).apply {
        // The true argument marks the element optional, so input without it still decodes, with
        // the value null and its bit clear.
        addElement("title", true)
        addElement("body", true)
        addElement("link", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): DecorationBannerBodyResponse {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var title: String? = null
        var body: List<*>? = null
        var link: String? = null
        // one bit per element read from the input
        var flags: Int = 0

        while (true) {
            // decodeElementIndex returns the index of the next element present, in input order, or
            // -1 (CompositeDecoder.DECODE_DONE) once the structure ends. Any other index throws
            // UnknownFieldException.
            when(val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                -1    -> break
                0         -> {
                    // Bits are 1 for title, 2 for body and 4 for link, so input holding only title
                    // and link ends with flags 5. An explicit null still sets its bit, and that
                    // bit is what tells it apart from an absent element.
                    flags = flags or 1
                    // If a key repeats, the earlier value is passed as previousValue and the new
                    // result replaces it.
                    title = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = title,
                    )
                }
                1    -> {
                    flags = flags or 2
                    // body uses entry 1 of the entity's `$childSerializers`, cast to a list
                    // strategy. Index 1 there lines up with body's index in the descriptor.
                    body = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = DecorationBannerBodyResponse.`$childSerializers`[1].value as DeserializationStrategy<List<*>>,
                        previousValue = body,
                    )
                }
                2    -> {
                    flags = flags or 4
                    link = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = link,
                    )
                }
                else  -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs after the loop and before the entity is built, so the decoder finishes
        // the structure before a value is returned.
        compositeDecoder.endStructure(descriptor)

        // The mask comes first, then the values in descriptor order, with null passed for the last
        // parameter.
        return DecorationBannerBodyResponse(
            flags,
            title,
            body,
            link,
            null,
        )
    }

    /**
     * Each serializer is wrapped in nullable, so a null value is accepted for every element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            (DecorationBannerBodyResponse.`$childSerializers`[1].value as KSerializer<Any>).nullable,
            StringSerializer.nullable,
        )


    /**
     * Which fields get written, and how, is left to the entity's write method, which receives this
     * same descriptor.
     */
    override fun serialize(encoder: Encoder, value: DecorationBannerBodyResponse) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        DecorationBannerBodyResponse.`write$Self$ObveNexRepository_release`(value, compositeEncoder, descriptor)
        return compositeEncoder.endStructure(descriptor)
    }

}
