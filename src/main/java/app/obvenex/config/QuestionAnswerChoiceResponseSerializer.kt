/*
 * Reads and writes QuestionAnswerChoiceResponse as a structure of four optional elements:
 * identifier, label, helper_text and argus_object_id. Decoding loops over element indices from the
 * decoder, decodes each into a nullable local with its matching serializer and ORs one bit per
 * element into a mask, then passes the mask, the four values and a trailing null to the
 * constructor. Encoding wraps the class's write$Self function between beginStructure and
 * endStructure. Element order in the descriptor, the when branches and childSerializers must stay
 * aligned.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationHelperTextResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerChoiceResponse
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

internal object QuestionAnswerChoiceResponseSerializer : GeneratedSerializer<QuestionAnswerChoiceResponse> {
    /**
     * The count argument 4 must equal the number of addElement calls; the names given are the
     * serial names of the elements in the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerChoiceResponse",
        this,
        4
    ).apply {
        addElement(name = "identifier", isOptional = true)
        addElement(name = "label", isOptional = true)
        addElement(name = "helper_text", isOptional = true)
        addElement(name = "argus_object_id", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): QuestionAnswerChoiceResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements read so far
        var isAllRequiredFieldsFilled = 0b0000_0000_0000_0000_0000_0000_0000_0000
        var identifierId: String? = null
        var labelId: String? = null
        var helperTextId: DecorationHelperTextResponse? = null
        var argusObjectIdId: String? = null
        var exit = false
        while (!exit) {
            // -1 ends decoding; indices 0 to 3 map to identifier, label, helper_text and
            // argus_object_id, and anything else throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    exit = true
                }

                0 -> {
                    identifierId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        StringSerializer,
                        identifierId
                    )
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0001
                }

                1 -> {
                    labelId =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, labelId)
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0010
                }

                2 -> {
                    // helper_text is the only element with a structured type, decoded by
                    // DecorationHelperTextResponseSerializer; the other three use
                    // StringSerializer.
                    helperTextId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        DecorationHelperTextResponseSerializer,
                        helperTextId
                    )
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0100
                }

                3 -> {
                    argusObjectIdId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        StringSerializer,
                        argusObjectIdId
                    )
                    // Bits are 1, 2, 4 and 8 by element index; identifier plus helper_text alone
                    // yields 0b0101, which is 5.
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_1000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Runs once, after the decoder reports -1, and before any value reaches the constructor.
        compositeDecoder.endStructure(descriptor)
        return QuestionAnswerChoiceResponse(
            isAllRequiredFieldsFilled,
            identifierId,
            labelId,
            helperTextId,
            argusObjectIdId,
            null
        )
    }

    /**
     * Same order and serializers as the decoding branches, each made nullable to match the
     * nullable locals.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        DecorationHelperTextResponseSerializer.nullable,
        StringSerializer.nullable
    )

    override fun serialize(
        encoder: Encoder,
        value: QuestionAnswerChoiceResponse
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // This method only opens and closes the structure; the elements themselves are written by
        // write$Self.
        QuestionAnswerChoiceResponse.`write$Self$ObveNexRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
