/*
 * Converts ProfileCompletionEntity to and from a serialized structure of four optional, nullable
 * elements: one integer and three strings. Element order in the descriptor sets indices 0 to 3.
 * childSerializers, the when branches in deserialize and the bit values 1, 2, 4 and 8 all follow
 * that same order. deserialize reads elements as the decoder yields them, then builds the entity
 * from the collected values and the mask, while serialize hands writing to write$Self. The object
 * is also the nested serializer for the completion element of ProfileCompletionEntityWrapper.
 */
@file:OptIn(InternalSerializationApi::class)

package quadera.serializers

import fr.ixvator.repositories.quadera.entities.ProfileCompletionEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ProfileCompletionEntitySerializer : GeneratedSerializer<ProfileCompletionEntity> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.quadera.entities.ProfileCompletionEntity",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        // Serial names are snake_case while constructor parameters are camelCase: next_step feeds
        // nextStep, cta_label feeds ctaLabel and incentive_label feeds incentiveLabel.
        addElement("rate", true)
        addElement("next_step", true)
        addElement("cta_label", true)
        addElement("incentive_label", true)
    }

    /**
     * All four are wrapped in nullable, matching the decodeNullableSerializableElement calls, so
     * an explicit null in the input is accepted for every element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): ProfileCompletionEntity =
        decoder.decodeStructure(descriptor) {
            // Four bits, one per element. For example, input with only rate 80 and cta_label gives
            // 1 or 4 = 5, and an empty structure gives 0.
            var bitMask0 = 0
            var local0: Int? = null
            var local1: String? = null
            var local2: String? = null
            var local3: String? = null
            loop@ while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // Int.serializer() is passed without the nullable wrapper.
                        // decodeNullableSerializableElement itself handles a null value.
                        local0 = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            Int.serializer(),
                            local0
                        )
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        // Same pattern as index 0, with a string. A repeated key replaces local1
                        // with the newly returned value.
                        local1 = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            local1
                        )
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        local2 = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            local2
                        )
                        bitMask0 = bitMask0 or 4
                    }
                    // Index 3 sets bit value 8. Adding a fifth element would need bit value 16 and
                    // a matching addElement call.
                    3 -> {
                        local3 = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            local3
                        )
                        bitMask0 = bitMask0 or 8
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }

            // Elements left out reach the constructor as null, and seen1 records which elements
            // were present.
            ProfileCompletionEntity(
                seen1 = bitMask0,
                rate = local0,
                nextStep = local1,
                ctaLabel = local2,
                incentiveLabel = local3,
                serializationConstructorMarker = null
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: ProfileCompletionEntity,
    ): Unit = encoder.encodeStructure(
        descriptor = descriptor
    ) {
        ProfileCompletionEntity.`write$Self`(
            self = value,
            output = this,
            serialDesc = descriptor
        )
    }
}
