/*
 * Converts QuestionStaticRuleRegexResponse to and from a two-element structure whose keys are
 * value and error_message, both nullable strings. deserialize reads the keys in any order, records
 * each arrival as a bit in a mask, and builds the entity from the mask and the strings. serialize
 * opens the structure, defers field output to the entity's static write method with the same
 * descriptor, and closes it.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleRegexResponse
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

internal object QuestionStaticRuleRegexResponseSerializer: GeneratedSerializer<QuestionStaticRuleRegexResponse> {

    /**
     * The count 2 must equal the number of addElement calls, and the descriptor is given this
     * object to get element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleRegexResponse",
        this,
        2,
    ).apply {
        // Both keys are optional. The input key for the second element is error_message exactly,
        // as registered here.
        addElement("value", true)
        addElement("error_message", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): QuestionStaticRuleRegexResponse {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var value: String? = null
        var error_message: String? = null
        // one bit per element read from the input
        var flags: Int = 0

        while (true) {
            // Input order does not matter, because each key is matched by index. -1 (DECODE_DONE)
            // stops the loop and an index above 1 throws.
            when(val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                -1    -> break
                0         -> {
                    // Bit 1 marks value and bit 2 marks error_message. Input with only
                    // error_message ends with flags 2, and an empty object gives 0.
                    flags = flags or 1
                    // The decode is nullable, so an explicit null is accepted. On a repeated key,
                    // the earlier result is passed as previousValue and then replaced.
                    value = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = value,
                    )
                }
                1    -> {
                    flags = flags or 2
                    error_message = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = error_message,
                    )
                }
                else  -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before construction, after every element has been read.
        compositeDecoder.endStructure(descriptor)

        // The mask comes first, then value and error_message, with null passed for the last
        // parameter.
        return QuestionStaticRuleRegexResponse(
            flags,
            value,
            error_message,
            null,
        )
    }

    /**
     * Listed in descriptor order, and both are nullable so null is a legal value for each element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
        )


    /**
     * Field writing is left to the entity's write method.
     */
    override fun serialize(encoder: Encoder, value: QuestionStaticRuleRegexResponse) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        QuestionStaticRuleRegexResponse.`write$Self$ObveNexRepository_release`(value, compositeEncoder, descriptor)
        return compositeEncoder.endStructure(descriptor)
    }

}
