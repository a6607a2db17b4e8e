/*
 * Converts PickupPoint values made of two required strings and one required boolean, is_locker.
 * Decoding reads elements in decoder order into local slots, marks each index in a mask, and
 * builds the PickupPoint from the slots and mask; encoding opens the structure and leaves the
 * element writes to PickupPoint.
 */
package app.serialization11

import fr.ixvator.repositories.lanvonia.entities.PickupPoint
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PickupPointSerializer : GeneratedSerializer<PickupPoint> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanvonia.entities.PickupPoint", PickupPointSerializer, 3).apply {
        addElement("pick_up_id", false)
        addElement("search_address", false)
        addElement("is_locker", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): PickupPoint {
        val descriptor = descriptor
        val structureDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var stringValue0: String? = null
        var stringValue1: String? = null
        // A primitive slot cannot start as null, so it starts at false; if is_locker never
        // arrives, false is passed along with a mask whose 0x4 bit is clear.
        var booleanValue2 = false
        // Example: pick_up_id and is_locker only gives 0x1|0x4 = 0x5, leaving the search_address
        // slot null.
        var bitMask0 = 0
        while (true) {
            val elementIndex = structureDecoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> break
                0 -> {
                    stringValue0 = structureDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    stringValue1 = structureDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    // Read as a Boolean element, matching Boolean.serializer() at index 2 of
                    // childSerializers.
                    booleanValue2 = structureDecoder.decodeBooleanElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
            }
        }
        structureDecoder.endStructure(descriptor)
        // The mask of decoded fields lets the serialization constructor check required fields
        return PickupPoint(bitMask0, stringValue0, stringValue1, booleanValue2, null)
    }

    /**
     * Order and types mirror the descriptor's three elements; the descriptor derives its element
     * descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Boolean.serializer())

    override fun serialize(encoder: Encoder, value: PickupPoint) {
        val descriptor = descriptor
        val structureEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // PickupPoint writes its elements inside the structure opened above.
        PickupPoint.`write$Self$LanvoNiaRepository_release`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }
}
