/*
 * Reads and writes QuestionConditionalChoicesRuleResponse, a structure of two optional list
 * elements, choices_requirements and choices. Both lists are decoded with serializers taken from
 * the class's lazy $childSerializers array at the same index as the element, then cast unchecked
 * to the expected list type. Each element read sets one bit in a mask, and the mask, both lists
 * and a trailing null are handed to the constructor once the decoder signals the end. Encoding
 * delegates the elements to write$Self between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerChoiceResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionConditionalChoicesRuleResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionConditionalRequirementResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object QuestionConditionalChoicesRuleResponseSerializer :
    GeneratedSerializer<QuestionConditionalChoicesRuleResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionConditionalChoicesRuleResponse",
        this,
        2
    ).apply {
        addElement(name = "choices_requirements", isOptional = true)
        addElement(name = "choices", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): QuestionConditionalChoicesRuleResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once before the loop; entry 0 serves choices_requirements and entry 1 serves
        // choices, matching descriptor order.
        val lazyChildSerializers = QuestionConditionalChoicesRuleResponse.`$childSerializers`
        // Bit mask of the elements read so far
        var isAllRequiredFieldsFilled = 0b0000_0000_0000_0000_0000_0000_0000_0000
        var choicesRequirementsId: List<QuestionConditionalRequirementResponse>? = null
        var choicesId: List<QuestionAnswerChoiceResponse>? = null
        var exit = false
        while (!exit) {
            // -1 ends the loop, 0 and 1 decode the two lists, and any other index throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    exit = true
                }

                0 -> {
                    // A JSON null here leaves the local null but still sets bit 0, so the mask
                    // records that the key was read, not that its value is non-null.
                    choicesRequirementsId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        lazyChildSerializers[0].value
                            as DeserializationStrategy<List<QuestionConditionalRequirementResponse>>,
                        choicesRequirementsId
                    )
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0001
                }

                1 -> {
                    choicesId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        lazyChildSerializers[1].value as DeserializationStrategy<List<QuestionAnswerChoiceResponse>>,
                        choicesId
                    )
                    // Only choices present gives 0b10, which is 2; both give 3; an empty object
                    // leaves 0.
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0010
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return QuestionConditionalChoicesRuleResponse(
            isAllRequiredFieldsFilled,
            choicesRequirementsId,
            choicesId,
            null
        )
    }

    /**
     * Built from the same two lazy entries, cast to KSerializer<Any> so nullable can wrap them.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (QuestionConditionalChoicesRuleResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable,
        (QuestionConditionalChoicesRuleResponse.`$childSerializers`[1].value as KSerializer<Any>).nullable
    )

    override fun serialize(
        encoder: Encoder,
        value: QuestionConditionalChoicesRuleResponse
    ) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Passes the same descriptor used to open the structure, so write$Self writes element
        // indices that agree with the decoding branches.
        QuestionConditionalChoicesRuleResponse.`write$Self$ObveNexRepository_release`(
            value,
            compositeEncoder,
            descriptor
        )
        compositeEncoder.endStructure(descriptor)
    }
}
