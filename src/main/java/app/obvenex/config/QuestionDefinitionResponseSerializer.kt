/*
 * Reads and writes QuestionDefinitionResponse, a structure of seven optional elements: identifier,
 * type, answer_modelization, decoration, static_rules, dynamic_rules and entities. Decoding
 * fetches element indices until the decoder reports -1, decodes each index with its own serializer
 * into a nullable local, and ORs a matching bit into a mask; the mask, the seven values and a
 * trailing null then build the response. Apart from identifier, every element goes through another
 * serializer: ItemTypeResponse's companion serializer for type, and serializer objects from this
 * package for the rest. Encoding hands the elements to write$Self between beginStructure and
 * endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.AnswerModelizationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DynamicRulesResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.EntitiesResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.ItemTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.StaticRulesResponse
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

internal object QuestionDefinitionResponseSerializer : GeneratedSerializer<QuestionDefinitionResponse> {
    /**
     * Seven elements in this order give indices 0 to 6; the branches in deserialize and the array
     * in childSerializers follow the same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionResponse",
        this,
        7
    ).apply {
        addElement(name = "identifier", isOptional = true)
        addElement(name = "type", isOptional = true)
        addElement(name = "answer_modelization", isOptional = true)
        addElement(name = "decoration", isOptional = true)
        addElement(name = "static_rules", isOptional = true)
        addElement(name = "dynamic_rules", isOptional = true)
        addElement(name = "entities", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): QuestionDefinitionResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements read so far
        var isAllRequiredFieldsFilled = 0b0000_0000_0000_0000_0000_0000_0000_0000
        var identifierId: String? = null
        var typeId: ItemTypeResponse? = null
        var answerModelizationId: AnswerModelizationResponse? = null
        var decorationId: DecorationResponse? = null
        var staticRulesId: StaticRulesResponse? = null
        var dynamicRulesId: DynamicRulesResponse? = null
        // Every local starts null, so an element missing from the input reaches the constructor as
        // null.
        var entitiesId: EntitiesResponse? = null
        var exit = false
        while (!exit) {
            // -1 is the end signal; indices past 6 throw UnknownFieldException, so the descriptor
            // and the branches must grow together.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    exit = true
                }

                0 -> {
                    // A JSON null for identifier leaves the local null yet still sets bit 0.
                    identifierId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        StringSerializer,
                        identifierId
                    )
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0001
                }

                1 -> {
                    // type is the one element decoded through ItemTypeResponse.serializer()
                    // instead of a serializer object from this package.
                    typeId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        ItemTypeResponse.serializer(),
                        typeId
                    )
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0010
                }

                2 -> {
                    // The nested element is decoded completely by
                    // AnswerModelizationResponseSerializer before the loop asks for the next
                    // index.
                    answerModelizationId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        AnswerModelizationResponseSerializer,
                        answerModelizationId
                    )
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0100
                }

                3 -> {
                    decorationId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        DecorationResponseSerializer,
                        decorationId
                    )
                    // Each bit is 1 shifted left by the element index, so decoration sets 0b1000,
                    // which is 8.
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_1000
                }

                4 -> {
                    staticRulesId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        StaticRulesResponseSerializer,
                        staticRulesId
                    )
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0001_0000
                }

                5 -> {
                    // dynamic_rules is read by DynamicRulesResponseSerializer and sets bit 5,
                    // worth 32.
                    dynamicRulesId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        DynamicRulesResponseSerializer,
                        dynamicRulesId
                    )
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0010_0000
                }

                6 -> {
                    entitiesId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        EntitiesResponseSerializer,
                        entitiesId
                    )
                    // identifier, type and entities alone give 1 + 2 + 64 = 67; all seven elements
                    // give 0b111_1111, which is 127.
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0100_0000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Runs once the loop exits on -1 and before construction; any element never read keeps
        // null and a 0 bit.
        compositeDecoder.endStructure(descriptor)
        // Arguments are the mask, then the seven values in descriptor order, then null last.
        return QuestionDefinitionResponse(
            isAllRequiredFieldsFilled,
            identifierId,
            typeId,
            answerModelizationId,
            decorationId,
            staticRulesId,
            dynamicRulesId,
            entitiesId,
            null
        )
    }

    /**
     * Mirrors the serializers used in deserialize, in index order, each wrapped nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        ItemTypeResponse.serializer().nullable,
        AnswerModelizationResponseSerializer.nullable,
        DecorationResponseSerializer.nullable,
        StaticRulesResponseSerializer.nullable,
        DynamicRulesResponseSerializer.nullable,
        EntitiesResponseSerializer.nullable
    )

    override fun serialize(
        encoder: Encoder,
        value: QuestionDefinitionResponse
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // All seven elements are written by write$Self; this method only brackets it with the
        // structure calls.
        QuestionDefinitionResponse.`write$Self$ObveNexRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
