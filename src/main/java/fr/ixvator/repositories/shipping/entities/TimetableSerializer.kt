/*
 * Converts a pick-up point's weekly timetable, seven optional nullable strings from monday to
 * sunday, with kotlinx.serialization. Element order in the descriptor, slot order in
 * childSerializers, the when branches and the mask bits all follow the same monday-first sequence,
 * so a change to one must be made in all. serialize wraps the class's own write function in a
 * structure. deserialize reads the elements in any order until the decoder reports -1, then builds
 * a Timetable from the values and the mask.
 */
package fr.ixvator.repositories.shipping.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TimetableSerializer : GeneratedSerializer<ShippingRenbeLioPointsResponse.Timetable> {
    /**
     * Passing this lets the descriptor reach childSerializers. The count 7 must match the
     * addElement calls, with monday at index 0 through sunday at index 6.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.shipping.entities.ShippingRenbeLioPointsResponse.Timetable", this, 7).apply {
            addElement("monday", isOptional = true)
            addElement("tuesday", isOptional = true)
            addElement("wednesday", isOptional = true)
            addElement("thursday", isOptional = true)
            addElement("friday", isOptional = true)
            addElement("saturday", isOptional = true)
            addElement("sunday", isOptional = true)
        }

    /**
     * All seven slots are nullable String serializers, one per day in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * The write function fills the structure between beginStructure and endStructure, using the
     * same descriptor.
     */
    override fun serialize(encoder: Encoder, value: ShippingRenbeLioPointsResponse.Timetable) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder =
            encoder.beginStructure(descriptor)
        ShippingRenbeLioPointsResponse.Timetable.`write$Self$ShippingRepository_release`(
            value,
            output,
            descriptor
        )
        val local_serialDesc: SerialDescriptor = descriptor
        output.endStructure(local_serialDesc)
    }

    override fun deserialize(decoder: Decoder): ShippingRenbeLioPointsResponse.Timetable {
        val localDescriptor: SerialDescriptor = descriptor
        val input: CompositeDecoder =
            decoder.beginStructure(localDescriptor)
        val local_serialDesc: SerialDescriptor = localDescriptor
        // Stays true until decodeElementIndex returns -1.
        var local_flag: Boolean = true
        var local_index: Int = 0
        var local_monday: String? = null
        var local_tuesday: String? = null
        var local_wednesday: String? = null
        var local_thursday: String? = null
        var local_friday: String? = null
        var local_saturday: String? = null
        var local_sunday: String? = null
        // Bit i is set once element i has been read
        var local_bitMask0: Int = 0
        while (local_flag) {
            // -1 signals the end of the structure, and 0 to 6 name a day.
            local_index = input.decodeElementIndex(local_serialDesc)
            // Any other index hits the else branch and throws UnknownFieldException.
            when (local_index) {
                -1 -> {
                    local_flag = false
                }
                0 -> {
                    local_monday =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            0,
                            String.serializer(),
                            local_monday
                        ) as String?)
                    // Day i sets bit 2^i, here 1 for monday. The bit is set even when the decoded
                    // value is null.
                    local_bitMask0 = local_bitMask0 or 1
                }
                1 -> {
                    local_tuesday =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            1,
                            String.serializer(),
                            local_tuesday
                        ) as String?)
                    local_bitMask0 = local_bitMask0 or 2
                }
                2 -> {
                    local_wednesday =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            2,
                            String.serializer(),
                            local_wednesday
                        ) as String?)
                    local_bitMask0 = local_bitMask0 or 4
                }
                3 -> {
                    local_thursday =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            3,
                            String.serializer(),
                            local_thursday
                        ) as String?)
                    local_bitMask0 = local_bitMask0 or 8
                }
                4 -> {
                    local_friday =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            4,
                            String.serializer(),
                            local_friday
                        ) as String?)
                    // Friday is bit 16. Example: a timetable with only monday and friday keys
                    // gives mask 1 or 16 = 17.
                    local_bitMask0 = local_bitMask0 or 16
                }
                5 -> {
                    local_saturday =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            5,
                            String.serializer(),
                            local_saturday
                        ) as String?)
                    local_bitMask0 = local_bitMask0 or 32
                }
                6 -> {
                    local_sunday =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            6,
                            String.serializer(),
                            local_sunday
                        ) as String?)
                    // Sunday's bit 64 is the last, so all seven days present give mask 127.
                    local_bitMask0 = local_bitMask0 or 64
                }
                else -> throw UnknownFieldException(local_index)
            }
        }
        // Closes the structure after the loop, matching the beginStructure call above.
        input.endStructure(descriptor)
        // The mask comes first, then monday to sunday in order, then null as the last argument.
        return ShippingRenbeLioPointsResponse.Timetable(
            local_bitMask0,
            local_monday,
            local_tuesday,
            local_wednesday,
            local_thursday,
            local_friday,
            local_saturday,
            local_sunday,
            null
        )
    }
}
