/*
 * Reads and writes GroupedAnswerResponse as a structure of two optional elements, label and
 * choices. Decoding asks the decoder for element indices until it signals the end, stores each
 * value in a local, and sets one mask bit per element read; the mask, both values and a trailing
 * null then go to the constructor. Encoding only opens the structure, lets the class's own
 * write$Self function emit the elements, and closes it. The descriptor's element order fixes the
 * indices used by the when branches and by childSerializers, so the three must change together.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.GroupedAnswerResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerChoiceResponse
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
import kotlinx.serialization.internal.StringSerializer

internal object GroupedAnswerResponseSerializer : GeneratedSerializer<GroupedAnswerResponse> {
    /**
     * Indices follow addElement order: label is 0 and choices is 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.config.entities.definitions.GroupedAnswerResponse",
        this,
        2
    ).apply {
        addElement(name = "label", isOptional = true)
        addElement(name = "choices", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): GroupedAnswerResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Entry 1 of this lazy array supplies the list serializer for choices; its value is cast
        // unchecked to the list type.
        val lazyChildSerializers = GroupedAnswerResponse.`$childSerializers`
        // Bit mask of the elements read so far
        var isAllRequiredFieldsFilled = 0b0000_0000_0000_0000_0000_0000_0000_0000
        var labelId: String? = null
        var choicesId: List<QuestionAnswerChoiceResponse>? = null
        var exit = false
        while (!exit) {
            // An index of -1 ends the loop; any index beyond 1 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    exit = true
                }

                0 -> {
                    labelId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        StringSerializer,
                        labelId
                    )
                    // OR leaves the mask unchanged if label repeats; label alone gives 0b01, and
                    // label with choices gives 0b11, which is 3.
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0001
                }

                1 -> {
                    choicesId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        lazyChildSerializers[1].value as DeserializationStrategy<List<QuestionAnswerChoiceResponse>>,
                        choicesId
                    )
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0010
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // An element absent from the input keeps its null local and its zero bit.
        return GroupedAnswerResponse(
            isAllRequiredFieldsFilled,
            labelId,
            choicesId,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        (GroupedAnswerResponse.`$childSerializers`[1].value as KSerializer<Any>).nullable
    )

    override fun serialize(
        encoder: Encoder,
        value: GroupedAnswerResponse
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        GroupedAnswerResponse.`write$Self$ObveNexRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
