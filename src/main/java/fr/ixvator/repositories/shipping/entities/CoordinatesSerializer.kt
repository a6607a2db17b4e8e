/*
 * Converts a pick-up point's coordinates, an optional pair of nullable doubles for latitude and
 * longitude, with kotlinx.serialization. The two descriptor elements and the childSerializers
 * slots must stay in the same order. serialize wraps the class's own write function in a
 * structure. deserialize reads the elements in any order and records each one read in a bit mask
 * that it passes to the Coordinates constructor.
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
object CoordinatesSerializer : GeneratedSerializer<ShippingRenbeLioPointsResponse.Coordinates> {
    /**
     * Latitude is element 0 and longitude is element 1. These indices drive both the decode
     * branches and the mask bits below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.shipping.entities.ShippingRenbeLioPointsResponse.Coordinates", this, 2).apply {
            addElement("latitude", isOptional = true)
            addElement("longitude", isOptional = true)
        }

    /**
     * Slot order matches the descriptor, so the descriptor can find each element's descriptor by
     * index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Double.serializer().nullable,
            Double.serializer().nullable
        )
    }

    /**
     * Field writes happen between beginStructure and endStructure through
     * Coordinates.write$Self$ShippingRepository_release, using the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: ShippingRenbeLioPointsResponse.Coordinates) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder =
            encoder.beginStructure(descriptor)
        ShippingRenbeLioPointsResponse.Coordinates.`write$Self$ShippingRepository_release`(
            value,
            output,
            descriptor
        )
        val local_serialDesc: SerialDescriptor = descriptor
        output.endStructure(local_serialDesc)
    }

    override fun deserialize(decoder: Decoder): ShippingRenbeLioPointsResponse.Coordinates {
        val localDescriptor: SerialDescriptor = descriptor
        val input: CompositeDecoder =
            decoder.beginStructure(localDescriptor)
        val local_serialDesc: SerialDescriptor = localDescriptor
        var local_flag: Boolean = true
        var local_index: Int = 0
        var local_latitude: Double? = null
        var local_longitude: Double? = null
        // Bit i is set once element i has been read
        var local_bitMask0: Int = 0
        while (local_flag) {
            // Returns -1 when no element is left, which ends the loop. Any other value is an
            // element index.
            local_index = input.decodeElementIndex(local_serialDesc)
            if (local_index == -1) {
                local_flag = false
            } else if (local_index == 0) {
                local_latitude =
                    (input.decodeNullableSerializableElement(
                        local_serialDesc,
                        0,
                        Double.serializer(),
                        local_latitude
                    ) as Double?)
                // The bit is set even if the decoded value is null. Example: latitude present and
                // longitude missing gives mask 1, with local_longitude left null.
                local_bitMask0 = local_bitMask0 or 1
            } else
                if (local_index == 1) {
                    local_longitude =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            1,
                            Double.serializer(),
                            local_longitude
                        ) as Double?)
                    local_bitMask0 = local_bitMask0 or 2
                } else {
                    // Any index other than -1, 0 or 1 stops decoding with this exception.
                    throw UnknownFieldException(local_index)
                }
        }
        // Closes the structure opened above, so it must come after the loop.
        input.endStructure(descriptor)
        // The mask comes first, then latitude and longitude. A complete pair yields mask 3, and a
        // trailing null is passed last.
        return ShippingRenbeLioPointsResponse.Coordinates(
            local_bitMask0,
            local_latitude,
            local_longitude,
            null
        )
    }
}
