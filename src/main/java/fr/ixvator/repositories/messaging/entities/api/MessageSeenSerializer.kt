/*
 * Converts a RealTimeEventDto.MessageSeen to and from a kotlinx.serialization format as a
 * two-element structure with conversationId and lastSeenEventId. Encoding delegates the element
 * writes to the class's `write$Self` inside a begin/end structure pair. Decoding loops over
 * element indices, stores each value, sets one bit per element it read and then calls the class
 * constructor with that mask. conversationId is read as a non-null string and lastSeenEventId as a
 * nullable one, and childSerializers declares the same split.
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
 * Serializer for [RealTimeEventDto.MessageSeen]
 */
@OptIn(InternalSerializationApi::class)
object MessageSeenSerializer : GeneratedSerializer<RealTimeEventDto.MessageSeen> {

    /**
     * Both elements are flagged not optional. Index 0 is conversationId and index 1 is
     * lastSeenEventId, and the decode branches and childSerializers follow the same order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("MESSAGE_SEEN_CONTENT", this, 2).apply {
            addElement("conversationId", false)
            addElement("lastSeenEventId", false)
        }

    override fun serialize(encoder: Encoder, value: RealTimeEventDto.MessageSeen) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RealTimeEventDto.MessageSeen.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RealTimeEventDto.MessageSeen {
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // Reading both keys gives 0x3. Reading only lastSeenEventId gives 0x2, and conversationId
        // is then still null when it is passed on.
        var seen1 = 0x0
        var conversationId: String? = null
        var lastSeenEventId: String? = null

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
                    lastSeenEventId =
                        compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), lastSeenEventId)
                    seen1 = seen1 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        return RealTimeEventDto.MessageSeen(
            seen1,
            conversationId,
            lastSeenEventId,
            null
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable serializer at slot 1 matches how deserialize reads lastSeenEventId.
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer().nullable)
    }
}
