/*
 * Reads and writes QuestionDefinitionsResponse, a structure holding one element, items, a list of
 * QuestionDefinitionResponse. The list serializer comes from entry 0 of the class's lazy
 * $childSerializers. Decoding reads indices until -1, decodes items and sets bit 0 of a mask, then
 * passes the mask, the list and a trailing null to the constructor; encoding wraps write$Self in
 * beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionsResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object QuestionDefinitionsResponseSerializer : GeneratedSerializer<QuestionDefinitionsResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionsResponse",
        this,
        1
    ).apply {
        // Marked required, unlike every element in the other serializers of this package; its
        // serializer below is also not wrapped in nullable.
        addElement(name = "items", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): QuestionDefinitionsResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazyChildSerializers = QuestionDefinitionsResponse.`$childSerializers`
        // Bit mask of the elements read so far
        var isAllRequiredFieldsFilled = 0b0000_0000_0000_0000_0000_0000_0000_0000
        var itemsId: List<QuestionDefinitionResponse>? = null
        var exit = false
        while (!exit) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    exit = true
                }

                0 -> {
                    // Uses the non-nullable decodeSerializableElement, in line with the required
                    // flag.
                    itemsId = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        index,
                        lazyChildSerializers[0].value as DeserializationStrategy<List<QuestionDefinitionResponse>>,
                        itemsId
                    )
                    // If items is never read, the loop still ends normally and the constructor
                    // gets a mask of 0 and a null list; with items read the mask is 1.
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0001
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return QuestionDefinitionsResponse(
            isAllRequiredFieldsFilled,
            itemsId,
            null
        )
    }

    /**
     * Single entry, taken from the same lazy array as deserialize and cast only to KSerializer<*>.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(QuestionDefinitionsResponse.`$childSerializers`[0].value as KSerializer<*>)

    override fun serialize(
        encoder: Encoder,
        value: QuestionDefinitionsResponse
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Element output is left to write$Self with this same descriptor.
        QuestionDefinitionsResponse.`write$Self$ObveNexRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
