/*
 * Converts StaticRulesResponse to and from a structure of six optional rule elements: mandatory,
 * regex, min_date, max_date, min_int and max_int. deserialize loops over the elements the decoder
 * reports and decodes each through its own type's serializer. It sets one mask bit per element
 * seen, then passes the mask and the six values to the entity constructor. serialize wraps the
 * entity's static write method between structure begin and end calls. The descriptor's addElement
 * order, the case labels and the childSerializers array must all agree on the same six indices.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleDateResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleIntResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleMandatoryResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.StaticRulesResponse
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

internal object StaticRulesResponseSerializer: GeneratedSerializer<StaticRulesResponse> {

    /**
     * The count 6 must equal the number of addElement calls. The descriptor is given this object
     * so element descriptors come from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.config.entities.definitions.StaticRulesResponse",
        this,
        6,
    ).apply {
        // Every rule is optional, so a response may carry any subset of them. Missing rules stay
        // null with their bits clear.
        addElement("mandatory", true)
        addElement("regex", true)
        addElement("min_date", true)
        addElement("max_date", true)
        addElement("min_int", true)
        addElement("max_int", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): StaticRulesResponse {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var mandatory: QuestionStaticRuleMandatoryResponse? = null
        var regex: List<*>? = null
        var min_date: QuestionStaticRuleDateResponse? = null
        var max_date: QuestionStaticRuleDateResponse? = null
        var min_int: QuestionStaticRuleIntResponse? = null
        var max_int: QuestionStaticRuleIntResponse? = null
        // one bit per element read from the input
        var flags: Int = 0

        while (true) {
            // The decoder gives indices in input order and -1 (DECODE_DONE) at the end. Anything
            // above 5 throws UnknownFieldException.
            when(val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                -1    -> break
                0         -> {
                    // The bit for index i is 2 to the power i: 1, 2, 4, 8, 16, 32. Input holding
                    // mandatory, min_int and max_int ends with flags 1 + 16 + 32 = 49, and all six
                    // give 63.
                    flags = flags or 1
                    // Each element is decoded as nullable, so an explicit null sets its bit but
                    // leaves the value null. A repeated key passes the earlier value as
                    // previousValue and the result replaces it.
                    mandatory = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = QuestionStaticRuleMandatoryResponse.serializer(),
                        previousValue = mandatory,
                    )
                }
                1    -> {
                    flags = flags or 2
                    // regex uses entry 1 of the entity's `$childSerializers`, cast to a list
                    // strategy. Entry 1 matches regex's index here.
                    regex = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StaticRulesResponse.`$childSerializers`[1].value as DeserializationStrategy<List<*>>,
                        previousValue = regex,
                    )
                }
                2    -> {
                    flags = flags or 4
                    // min_date and max_date share QuestionStaticRuleDateResponse's serializer and
                    // differ only in index and bit.
                    min_date = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = QuestionStaticRuleDateResponse.serializer(),
                        previousValue = min_date,
                    )
                }
                3    -> {
                    flags = flags or 8
                    max_date = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = QuestionStaticRuleDateResponse.serializer(),
                        previousValue = max_date,
                    )
                }
                4    -> {
                    flags = flags or 16
                    // min_int and max_int likewise share QuestionStaticRuleIntResponse's
                    // serializer, with bits 16 and 32.
                    min_int = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = QuestionStaticRuleIntResponse.serializer(),
                        previousValue = min_int,
                    )
                }
                5    -> {
                    flags = flags or 32
                    max_int = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = QuestionStaticRuleIntResponse.serializer(),
                        previousValue = max_int,
                    )
                }
                else  -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed after the loop, so it is finished before any entity is built.
        compositeDecoder.endStructure(descriptor)

        // The mask comes first, then the six values in descriptor order, with null passed for the
        // last parameter.
        return StaticRulesResponse(
            flags,
            mandatory,
            regex,
            min_date,
            max_date,
            min_int,
            max_int,
            null,
        )
    }

    /**
     * The same serializers deserialize uses, in descriptor order, each made nullable. Index 1
     * repeats the `$childSerializers` entry used for regex.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            QuestionStaticRuleMandatoryResponse.serializer().nullable,
            (StaticRulesResponse.`$childSerializers`[1].value as KSerializer<Any>).nullable,
            QuestionStaticRuleDateResponse.serializer().nullable,
            QuestionStaticRuleDateResponse.serializer().nullable,
            QuestionStaticRuleIntResponse.serializer().nullable,
            QuestionStaticRuleIntResponse.serializer().nullable,
        )


    /**
     * Which of the six rules get written is decided by the entity's write method, which receives
     * this descriptor.
     */
    override fun serialize(encoder: Encoder, value: StaticRulesResponse) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        StaticRulesResponse.`write$Self$ObveNexRepository_release`(value, compositeEncoder, descriptor)
        return compositeEncoder.endStructure(descriptor)
    }

}
