/*
 * Converts one opening-schedule entry, made of a nullable days string and a nullable hours string,
 * with kotlinx.serialization. The descriptor's two elements and the childSerializers slots share
 * one order. serialize delegates the field writes to the class's own write function inside a
 * structure. deserialize reads the elements in any order, tracks which ones arrived in a bit mask
 * and builds an OpeningDays from the values and the mask.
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
object OpeningDaysSerializer : GeneratedSerializer<ShippingRenbeLioPointsResponse.OpeningDays> {
    /**
     * The input keys are days and hours, read into local_day and local_hour. Their positions 0 and
     * 1 are the indices and bit numbers used below, and the count 2 must match the addElement
     * calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.shipping.entities.ShippingRenbeLioPointsResponse.OpeningDays", this, 2).apply {
            addElement("days", isOptional = true)
            addElement("hours", isOptional = true)
        }

    /**
     * Both slots are nullable String serializers, matching elements 0 and 1 in order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * Fields are written by OpeningDays.write$Self$ShippingRepository_release inside the structure
     * opened here and closed afterwards.
     */
    override fun serialize(encoder: Encoder, value: ShippingRenbeLioPointsResponse.OpeningDays) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder =
            encoder.beginStructure(descriptor)
        ShippingRenbeLioPointsResponse.OpeningDays.`write$Self$ShippingRepository_release`(
            value,
            output,
            descriptor
        )
        val local_serialDesc: SerialDescriptor = descriptor
        output.endStructure(local_serialDesc)
    }

    override fun deserialize(decoder: Decoder): ShippingRenbeLioPointsResponse.OpeningDays {
        val localDescriptor: SerialDescriptor = descriptor
        val input: CompositeDecoder =
            decoder.beginStructure(localDescriptor)
        val local_serialDesc: SerialDescriptor = localDescriptor
        var local_flag: Boolean = true
        var local_index: Int = 0
        var local_day: String? = null
        var local_hour: String? = null
        // Bit i is set once element i has been read
        var local_bitMask0: Int = 0
        while (local_flag) {
            // -1 ends the loop, 0 is days and 1 is hours.
            local_index = input.decodeElementIndex(local_serialDesc)
            if (local_index == -1) {
                local_flag = false
            } else if (local_index == 0) {
                local_day =
                    (input.decodeNullableSerializableElement(
                        local_serialDesc,
                        0,
                        String.serializer(),
                        local_day
                    ) as String?)
                // Bit 1 marks days as read even if its value is null. An entry with only hours
                // gives mask 2.
                local_bitMask0 = local_bitMask0 or 1
            } else
                if (local_index == 1) {
                    local_hour =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            1,
                            String.serializer(),
                            local_hour
                        ) as String?)
                    local_bitMask0 = local_bitMask0 or 2
                } else {
                    // Indices other than -1, 0 and 1 are rejected here.
                    throw UnknownFieldException(local_index)
                }
        }
        // Closes the structure once all elements are read.
        input.endStructure(descriptor)
        // The mask comes first, then days and hours, then a trailing null. Both keys present give
        // mask 3.
        return ShippingRenbeLioPointsResponse.OpeningDays(
            local_bitMask0,
            local_day,
            local_hour,
            null
        )
    }
}
