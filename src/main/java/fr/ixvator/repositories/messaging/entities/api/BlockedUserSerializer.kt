/*
 * Converts a RealTimeEventDto.BlockedUser to and from any kotlinx.serialization format as a
 * structure with one element, the blockedId string. Encoding opens the structure, lets the class's
 * `write$Self` write the element and then closes the structure. Decoding reads element indices
 * until DECODE_DONE, records each element it read as a bit in a mask, and passes the mask and the
 * value to the class constructor. The descriptor is given this object so that it can take its
 * element descriptors from childSerializers, so both lists must keep the same order.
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
 * Serializer for [RealTimeEventDto.BlockedUser]
 */
@OptIn(InternalSerializationApi::class)
object BlockedUserSerializer : GeneratedSerializer<RealTimeEventDto.BlockedUser> {

    /**
     * Serial name BLOCK_USER_CONTENT with a single element; the false argument marks blockedId as
     * not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("BLOCK_USER_CONTENT", this, 1).apply {
            addElement("blockedId", false)
        }

    override fun serialize(encoder: Encoder, value: RealTimeEventDto.BlockedUser) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RealTimeEventDto.BlockedUser.`write$Self`(value, compositeOutput, descriptor)
        // endStructure must follow `write$Self`, or the encoder never closes the structure it
        // opened.
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RealTimeEventDto.BlockedUser {
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // Bit 0x1 is set only when blockedId is read; input without that key leaves the mask at 0
        // and blockedId null when the constructor is called.
        var seen1 = 0x0
        var blockedId: String? = null

        var readNextElement = true
        while (readNextElement) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> readNextElement = false

                0 -> {
                    blockedId =
                        compositeInput.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        return RealTimeEventDto.BlockedUser(
            seen1,
            blockedId,
            null
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 0 must describe element 0 (blockedId), because the descriptor looks up element
        // descriptors by the same index.
        return arrayOf<KSerializer<*>>(String.serializer())
    }
}
