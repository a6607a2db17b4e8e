/*
 * Reads and writes QuestionConditionalRequirementResponse, a structure of five optional elements:
 * previous_associated_key, previous_associated_key_path, previous_raw_answer, operator and
 * custom_type. The two keys are strings, the raw answer is a list of JsonElement whose serializer
 * comes from the class's lazy $childSerializers at index 2, and operator and custom_type use
 * RequirementOperatorResponseSerializer and CustomRequirementResponseSerializer. Decoding collects
 * each element into a nullable local, sets one mask bit per element read, and passes the mask, the
 * values and a trailing null to the constructor. Encoding surrounds write$Self with beginStructure
 * and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CustomRequirementResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionConditionalRequirementResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.RequirementOperatorResponse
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
import kotlinx.serialization.json.JsonElement

internal object QuestionConditionalRequirementResponseSerializer :
    GeneratedSerializer<QuestionConditionalRequirementResponse> {
    /**
     * Five elements, indices 0 to 4 in addElement order; the count argument, the when branches and
     * childSerializers all depend on this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionConditionalRequirementResponse",
        this,
        5
    ).apply {
        addElement(name = "previous_associated_key", isOptional = true)
        addElement(name = "previous_associated_key_path", isOptional = true)
        addElement(name = "previous_raw_answer", isOptional = true)
        addElement(name = "operator", isOptional = true)
        addElement(name = "custom_type", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): QuestionConditionalRequirementResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Only entry 2 is read here; the other elements name their serializers directly.
        val lazyChildSerializers = QuestionConditionalRequirementResponse.`$childSerializers`
        // Bit mask of the elements read so far
        var isAllRequiredFieldsFilled = 0b0000_0000_0000_0000_0000_0000_0000_0000
        var previousAssociatedKeyId: String? = null
        var previousAssociatedKeyPathId: String? = null
        var previousRawAnswerId: List<JsonElement>? = null
        var operatorId: RequirementOperatorResponse? = null
        var customTypeId: CustomRequirementResponse? = null
        var exit = false
        while (!exit) {
            // -1 stops the loop; an index above 4 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    exit = true
                }

                0 -> {
                    previousAssociatedKeyId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        StringSerializer,
                        previousAssociatedKeyId
                    )
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0001
                }

                1 -> {
                    previousAssociatedKeyPathId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        StringSerializer,
                        previousAssociatedKeyPathId
                    )
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0010
                }

                2 -> {
                    // Holding JsonElement values keeps each raw answer in parsed JSON form
                    // whatever its shape, whether string, number, object or null.
                    previousRawAnswerId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        lazyChildSerializers[2].value as DeserializationStrategy<List<JsonElement>>,
                        previousRawAnswerId
                    )
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_0100
                }

                3 -> {
                    // Decoded by the named object rather than a lazy entry; the same serializer is
                    // listed at index 3 of childSerializers.
                    operatorId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        RequirementOperatorResponseSerializer,
                        operatorId
                    )
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0000_1000
                }

                4 -> {
                    // A null token for custom_type still sets bit 4, so the mask marks the key as
                    // read even when its value is null.
                    customTypeId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        CustomRequirementResponseSerializer,
                        customTypeId
                    )
                    // Bit values run 1, 2, 4, 8, 16 by index; previous_associated_key with
                    // operator gives 0b01001, which is 9, and all five give 31.
                    isAllRequiredFieldsFilled = isAllRequiredFieldsFilled or 0b0000_0000_0000_0000_0000_0000_0001_0000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after -1; unread elements keep null and their bit stays 0.
        compositeDecoder.endStructure(descriptor)
        // Argument order follows the descriptor, after the mask and before the trailing null.
        return QuestionConditionalRequirementResponse(
            isAllRequiredFieldsFilled,
            previousAssociatedKeyId,
            previousAssociatedKeyPathId,
            previousRawAnswerId,
            operatorId,
            customTypeId,
            null
        )
    }

    /**
     * Order must match the descriptor; index 2 is cast to KSerializer<Any> so nullable can wrap
     * it.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        (QuestionConditionalRequirementResponse.`$childSerializers`[2].value as KSerializer<Any>).nullable,
        RequirementOperatorResponseSerializer.nullable,
        CustomRequirementResponseSerializer.nullable
    )

    override fun serialize(
        encoder: Encoder,
        value: QuestionConditionalRequirementResponse
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Element output is done by write$Self with this descriptor; this method adds only the
        // structure boundaries.
        QuestionConditionalRequirementResponse.`write$Self$ObveNexRepository_release`(
            value,
            compositeEncoder,
            descriptor
        )
        compositeEncoder.endStructure(descriptor)
    }
}
