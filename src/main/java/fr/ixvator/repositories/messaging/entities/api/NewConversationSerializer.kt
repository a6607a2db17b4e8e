/*
 * Converts a RealTimeEventDto.NewConversation to and from a kotlinx.serialization format as a
 * structure with one element, the conversationId string. Encoding lets the class's `write$Self`
 * write the element between beginStructure and endStructure. Decoding loops over element indices
 * until DECODE_DONE, keeps the value, sets bit 0x1 when it is read and passes that mask to the
 * class constructor. The descriptor draws its element descriptors from childSerializers through
 * the reference to this object.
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
 * Serializer for [RealTimeEventDto.NewConversation]
 */
@OptIn(InternalSerializationApi::class)
object NewConversationSerializer : GeneratedSerializer<RealTimeEventDto.NewConversation> {

    /**
     * Serial name NEW_CONVERSATION; conversationId is its only element, flagged not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("NEW_CONVERSATION", this, 1).apply {
            addElement("conversationId", false)
        }

    override fun serialize(encoder: Encoder, value: RealTimeEventDto.NewConversation) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RealTimeEventDto.NewConversation.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RealTimeEventDto.NewConversation {
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // The mask ends at 0x1 when conversationId was present and at 0 when it was absent. In the
        // second case conversationId reaches the constructor as null.
        var seen1 = 0x0
        var conversationId: String? = null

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
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        return RealTimeEventDto.NewConversation(
            seen1,
            conversationId,
            null
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 0 is the non-null String serializer, matching decodeStringElement for
        // conversationId.
        return arrayOf<KSerializer<*>>(String.serializer())
    }
}
