/*
 * Converts a RealTimeEventDto.NewMessage to and from a kotlinx.serialization format as a
 * three-element structure: messageId, conversationId and halConversationId. Encoding wraps the
 * class's `write$Self` in beginStructure and endStructure. Decoding reads element indices in
 * whatever order the input supplies, stores each string and sets that element's bit, then passes
 * the mask and all three values to the class constructor. In this type all three elements are
 * non-null strings, halConversationId included, whereas DeleteConversationSerializer reads
 * halConversationId as nullable.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [RealTimeEventDto.NewMessage]
 */
@OptIn(InternalSerializationApi::class)
object NewMessageSerializer : GeneratedSerializer<RealTimeEventDto.NewMessage> {

    /**
     * Three elements, each flagged not optional. Their positions 0, 1 and 2 are the indices
     * matched in deserialize and the slots in childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("NEW_MESSAGE", this, 3).apply {
            addElement("messageId", false)
            addElement("conversationId", false)
            addElement("halConversationId", false)
        }

    override fun serialize(encoder: Encoder, value: RealTimeEventDto.NewMessage) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RealTimeEventDto.NewMessage.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RealTimeEventDto.NewMessage {
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // The bits are 0x1 for messageId, 0x2 for conversationId and 0x4 for halConversationId.
        // All three present gives 0x7; missing halConversationId gives 0x3.
        var seen1 = 0x0
        var messageId: String? = null
        var conversationId: String? = null
        var halConversationId: String? = null

        var readNextElement = true
        while (readNextElement) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> readNextElement = false

                0 -> {
                    messageId =
                        compositeInput.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    conversationId =
                        compositeInput.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 0x2
                }

                2 -> {
                    // halConversationId is decoded with decodeStringElement, so it is not accepted
                    // as null here.
                    halConversationId =
                        compositeInput.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        return RealTimeEventDto.NewMessage(
            seen1,
            messageId,
            conversationId,
            halConversationId,
            null
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        // One non-null String serializer per element, in descriptor order.
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer())
    }
}
