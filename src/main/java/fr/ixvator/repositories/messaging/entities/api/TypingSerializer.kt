/*
 * Converts a RealTimeEventDto.Typing to and from a kotlinx.serialization format as a five-element
 * structure: two flags, beginTyping and endTyping, and three strings, participantId,
 * conversationId and halConversationId. Encoding delegates to the class's `write$Self` between
 * beginStructure and endStructure. Decoding reads element indices in input order, keeps each value
 * and sets one bit per element in a mask. It then passes the mask and all five values to the class
 * constructor. childSerializers lists Boolean and String serializers in the same order as the
 * descriptor.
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
 * Serializer for [RealTimeEventDto.Typing]
 */
@OptIn(InternalSerializationApi::class)
object TypingSerializer : GeneratedSerializer<RealTimeEventDto.Typing> {

    /**
     * Serial name TYPING. The five elements are flagged not optional, and their order fixes the
     * bits set in deserialize: 0x1, 0x2, 0x4, 0x8 and 0x10.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("TYPING", this, 5).apply {
            addElement("beginTyping", false)
            addElement("endTyping", false)
            addElement("participantId", false)
            addElement("conversationId", false)
            addElement("halConversationId", false)
        }

    override fun serialize(encoder: Encoder, value: RealTimeEventDto.Typing) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RealTimeEventDto.Typing.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RealTimeEventDto.Typing {
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // The flags start as false rather than null, so only the mask shows whether a flag was
        // actually present. All five elements present gives 0x1F (31). Input without endTyping
        // gives 0x1D (29) while endTyping stays false.
        var seen1 = 0x0
        var beginTyping = false
        var endTyping = false
        var participantId: String? = null
        var conversationId: String? = null
        var halConversationId: String? = null

        var readNextElement = true
        while (readNextElement) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                DECODE_DONE -> readNextElement = false

                0 -> {
                    // Booleans are read with decodeBooleanElement, which matches the Boolean
                    // serializers in childSerializers.
                    beginTyping = compositeInput.decodeBooleanElement(descriptor, index)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    endTyping = compositeInput.decodeBooleanElement(descriptor, index)
                    seen1 = seen1 or 0x2
                }

                2 -> {
                    participantId = compositeInput.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 0x4
                }

                3 -> {
                    conversationId = compositeInput.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 0x8
                }

                4 -> {
                    // halConversationId is a non-null string here, as in NewMessageSerializer, so
                    // a null value in the input is not accepted.
                    halConversationId = compositeInput.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        return RealTimeEventDto.Typing(
            seen1,
            beginTyping,
            endTyping,
            participantId,
            conversationId,
            halConversationId,
            null
        )
    }

    /**
     * Keeps the interface default, so no type-argument serializers are supplied.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
    override fun childSerializers(): Array<KSerializer<*>> {
        // The two Boolean slots come first, followed by the three String slots, matching element
        // indices 0 to 4.
        return arrayOf<KSerializer<*>>(
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }
}
