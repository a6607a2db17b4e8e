/*
 * Converts a RealTimeEventDto.DeleteConversation to and from a kotlinx.serialization format as a
 * two-element structure with conversationId and halConversationId. Encoding wraps the class's
 * `write$Self` between beginStructure and endStructure. Decoding walks element indices, fills the
 * two locals and sets one mask bit per element read, then hands the mask and both values to the
 * class constructor. Only halConversationId is handled as nullable, both when it is decoded and in
 * childSerializers.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [RealTimeEventDto.DeleteConversation]
 */
@OptIn(InternalSerializationApi::class)
object DeleteConversationSerializer : GeneratedSerializer<RealTimeEventDto.DeleteConversation> {

    /**
     * Both elements are registered as not optional, in the order that deserialize and
     * childSerializers index them: 0 is conversationId and 1 is halConversationId.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("DELETE_CONVERSATION", this, 2).apply {
            addElement("conversationId", false)
            addElement("halConversationId", false)
        }

    override fun serialize(encoder: Encoder, value: RealTimeEventDto.DeleteConversation) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RealTimeEventDto.DeleteConversation.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RealTimeEventDto.DeleteConversation {
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // Bit 0x1 stands for conversationId and bit 0x2 for halConversationId. For example, input
        // with both keys yields 0x3, and input with only conversationId yields 0x1.
        var seen1 = 0x0
        var conversationId: String? = null
        var halConversationId: String? = null

        var readNextElement = true
        while (readNextElement) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> readNextElement = false

                0 -> {
                    conversationId =
                        compositeInput.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    // The nullable String serializer accepts an explicit null, and that still sets
                    // bit 0x2. A key that is missing leaves the bit clear, so the constructor can
                    // tell the two cases apart even though the value is null in both.
                    halConversationId =
                        compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), halConversationId)
                    seen1 = seen1 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        return RealTimeEventDto.DeleteConversation(
            seen1,
            conversationId,
            halConversationId,
            null
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable serializer at slot 1 matches the nullable decode of halConversationId in
        // deserialize.
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer().nullable)
    }
}
