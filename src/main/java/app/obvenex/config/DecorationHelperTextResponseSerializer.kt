/*
 * Converts DecorationHelperTextResponse to and from a structure of body, link and title, in that
 * index order. deserialize loops over whatever elements the decoder reports, sets one mask bit per
 * element seen, and passes the mask and values to the entity constructor. serialize opens the
 * structure, lets the entity's static write method emit the fields, then closes it. The
 * descriptor, the case labels and childSerializers all rely on body being index 0, link 1 and
 * title 2.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationHelperTextResponse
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

internal object DecorationHelperTextResponseSerializer: GeneratedSerializer<DecorationHelperTextResponse> {

    /**
     * The descriptor is given this object and takes its element descriptors from childSerializers.
     * The count 3 must match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationHelperTextResponse",
        this,
        3,
    ).apply {
        // Every element is optional, so missing keys leave their values null and their bits clear
        // instead of failing.
        addElement("body", true)
        addElement("link", true)
        addElement("title", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): DecorationHelperTextResponse {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var body: List<*>? = null
        var link: String? = null
        var title: String? = null
        // one bit per element read from the input
        var flags: Int = 0

        while (true) {
            // The decoder reports indices in input order until it returns -1 (DECODE_DONE). An
            // index above 2 throws UnknownFieldException.
            when(val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                -1    -> break
                0         -> {
                    // Bits are 1 for body, 2 for link and 4 for title, so input with body and
                    // title only ends with flags 5. A null given explicitly still sets its bit,
                    // unlike an absent key.
                    flags = flags or 1
                    // body takes entry 0 of the entity's `$childSerializers`, cast to a list
                    // strategy. Entry 0 matches body's position here.
                    body = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = DecorationHelperTextResponse.`$childSerializers`[0].value as DeserializationStrategy<List<*>>,
                        previousValue = body,
                    )
                }
                1    -> {
                    flags = flags or 2
                    // link and title both decode as nullable strings. On a repeated key, the
                    // earlier value goes in as previousValue and the result replaces it.
                    link = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = link,
                    )
                }
                2    -> {
                    flags = flags or 4
                    title = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = title,
                    )
                }
                else  -> throw UnknownFieldException(index)
            }
        }

        // Called after the loop so the structure is finished before the entity is created.
        compositeDecoder.endStructure(descriptor)

        // The mask comes first, then body, link and title, with null passed for the last
        // parameter.
        return DecorationHelperTextResponse(
            flags,
            body,
            link,
            title,
            null,
        )
    }

    /**
     * This uses the same entry 0 as deserialize for body, wrapped in nullable. Both strings are
     * nullable too.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            (DecorationHelperTextResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )


    /**
     * Which elements are written is decided by the entity's write method, not here.
     */
    override fun serialize(encoder: Encoder, value: DecorationHelperTextResponse) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        DecorationHelperTextResponse.`write$Self$ObveNexRepository_release`(value, compositeEncoder, descriptor)
        return compositeEncoder.endStructure(descriptor)
    }

}
