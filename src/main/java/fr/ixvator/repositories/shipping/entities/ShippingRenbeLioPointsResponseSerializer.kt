/*
 * Converts one pick-up/drop-off point, the item type returned by getRenbeLioPoints, with
 * kotlinx.serialization. Three of its nine optional elements are nested objects handled by
 * AddressSerializer, CoordinatesSerializer and TimetableSerializer. The descriptor fixes element
 * order and serial names, and childSerializers lists the matching serializers, taking the
 * opening-schedule list serializer from the class's companion $childSerializers array. serialize
 * delegates the field writes to the class's own write function. deserialize reads the elements in
 * any order through a chain of index checks and records each one read in a bit mask before it
 * calls the constructor.
 */
package fr.ixvator.repositories.shipping.entities

import kotlinx.serialization.DeserializationStrategy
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
object ShippingRenbeLioPointsResponseSerializer
    : GeneratedSerializer<ShippingRenbeLioPointsResponse> {
    // Nine elements, indices 0..8, and the count passed must equal the addElement calls. Keys such
    // as is_locker, shipping_type and opening_schedule are matched in the input as written and
    // land in isLocker, shippingType and the opening-day list.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.shipping.entities.ShippingRenbeLioPointsResponse", this, 9).apply {
            addElement("id", isOptional = true)
            addElement("label", isOptional = true)
            addElement("address", isOptional = true)
            addElement("distance", isOptional = true)
            addElement("coordinates", isOptional = true)
            addElement("timetable", isOptional = true)
            addElement("is_locker", isOptional = true)
            addElement("shipping_type", isOptional = true)
            addElement("opening_schedule", isOptional = true)
        }

    // Slot i serves element i. Slots 2, 4 and 5 reuse the sibling object serializers wrapped as
    // nullable, distance is a Long, and slot 8 comes from the companion array.
    override fun childSerializers(): Array<KSerializer<*>> {
        // Using the class name as an expression refers to its companion object. Only slot 8 of
        // this array is used, read through its value.
        val lazyChildSerializers = (ShippingRenbeLioPointsResponse).`$childSerializers`
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            AddressSerializer.nullable,
            Long.serializer().nullable,
            CoordinatesSerializer.nullable,
            TimetableSerializer.nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            (lazyChildSerializers[8].value as KSerializer<Any>).nullable
        )
    }

    // The writes happen inside beginStructure and endStructure through
    // ShippingRenbeLioPointsResponse.write$Self$ShippingRepository_release, which receives the
    // same descriptor.
    override fun serialize(encoder: Encoder, value: ShippingRenbeLioPointsResponse) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder =
            encoder.beginStructure(descriptor)
        ShippingRenbeLioPointsResponse.`write$Self$ShippingRepository_release`(
            value,
            output,
            descriptor
        )
        val local_serialDesc: SerialDescriptor = descriptor
        output.endStructure(local_serialDesc)
    }

    // Nested inequality checks choose the branch. An index falls through each != test until one
    // matches, and that branch decodes one element, sets its bit and continues the loop.
    override fun deserialize(decoder: Decoder): ShippingRenbeLioPointsResponse {
        val localDescriptor: SerialDescriptor = descriptor
        val input: CompositeDecoder =
            decoder.beginStructure(localDescriptor)
        val local_serialDesc: SerialDescriptor = localDescriptor
        // Fetched once per call so that element 8 can decode the opening-day list with the
        // serializer held in the companion array.
        val lazyChildSerializers = (ShippingRenbeLioPointsResponse).`$childSerializers`
        var local_flag: Boolean = true
        var local_index: Int = 0
        var local_id: String? = null
        var local_label: String? = null
        var local_address: ShippingRenbeLioPointsResponse.Address? = null
        var local_distance: Long? = null
        var local_coordinates: ShippingRenbeLioPointsResponse.Coordinates? = null
        var local_timetable: ShippingRenbeLioPointsResponse.Timetable? = null
        var local_isLocker: Boolean? = null
        var local_shippingType: String? = null
        // Holds opening_schedule, element 8, and stays null if that key never appears.
        var local_openingDay: List<ShippingRenbeLioPointsResponse.OpeningDays>? = null
        // Bit i is set once element i has been read
        var local_bitMask0: Int = 0
        while (local_flag) {
            // -1 means no elements remain. It fails the first check and reaches the outer else,
            // which clears local_flag.
            local_index = input.decodeElementIndex(local_serialDesc)
            if (local_index != -1) {
                if (local_index != 0) {
                    if (local_index != 1) {
                        if (local_index != 2) {
                            if (local_index != 3) {
                                if (local_index != 4) {
                                    if (local_index != 5) {
                                        if (local_index != 6) {
                                            if (local_index != 7) {
                                                if (local_index != 8) {
                                                    // Reached only when the index passed every check
                                                    // from -1 to 7 and is also not 8.
                                                    throw UnknownFieldException(local_index)
                                                }
                                                // The companion's slot 8 value is cast to a
                                                // deserializer of a nullable OpeningDays list so its
                                                // result can be assigned here.
                                                local_openingDay =
                                                    (input.decodeNullableSerializableElement(
                                                        local_serialDesc,
                                                        8,
                                                        lazyChildSerializers[8].value as DeserializationStrategy<List<ShippingRenbeLioPointsResponse.OpeningDays>?>,
                                                        local_openingDay
                                                    ) as List<ShippingRenbeLioPointsResponse.OpeningDays>?)
                                                // Bit 256 belongs to element 8, the highest, so a
                                                // point with every key present gives mask 511.
                                                local_bitMask0 = local_bitMask0 or 256
                                                // Each branch continues straight to the next
                                                // decodeElementIndex call.
                                                continue
                                            } else {
                                                local_shippingType =
                                                    (input.decodeNullableSerializableElement(
                                                        local_serialDesc,
                                                        7,
                                                        String.serializer(),
                                                        local_shippingType
                                                    ) as String?)
                                                local_bitMask0 = local_bitMask0 or 128
                                                continue
                                            }
                                        } else {
                                            local_isLocker =
                                                (input.decodeNullableSerializableElement(
                                                    local_serialDesc,
                                                    6,
                                                    Boolean.serializer(),
                                                    local_isLocker
                                                ) as Boolean?)
                                            local_bitMask0 = local_bitMask0 or 64
                                            continue
                                        }
                                    } else {
                                        // The nested objects pass their object serializer
                                        // directly, because decodeNullableSerializableElement
                                        // handles a null token itself before calling it.
                                        local_timetable =
                                            (input.decodeNullableSerializableElement(
                                                local_serialDesc,
                                                5,
                                                TimetableSerializer,
                                                local_timetable
                                            ) as ShippingRenbeLioPointsResponse.Timetable?)
                                        local_bitMask0 = local_bitMask0 or 32
                                        continue
                                    }
                                } else {
                                    // A null token leaves local_coordinates null but still sets
                                    // bit 16.
                                    local_coordinates =
                                        (input.decodeNullableSerializableElement(
                                            local_serialDesc,
                                            4,
                                            CoordinatesSerializer,
                                            local_coordinates
                                        ) as ShippingRenbeLioPointsResponse.Coordinates?)
                                    local_bitMask0 = local_bitMask0 or 16
                                    continue
                                }
                            } else {
                                local_distance =
                                    (input.decodeNullableSerializableElement(
                                        local_serialDesc,
                                        3,
                                        Long.serializer(),
                                        local_distance
                                    ) as Long?)
                                local_bitMask0 = local_bitMask0 or 8
                                continue
                            }
                        } else {
                            // AddressSerializer handles the seven address keys and keeps its own
                            // mask for them.
                            local_address =
                                (input.decodeNullableSerializableElement(
                                    local_serialDesc,
                                    2,
                                    AddressSerializer,
                                    local_address
                                ) as ShippingRenbeLioPointsResponse.Address?)
                            local_bitMask0 = local_bitMask0 or 4
                            continue
                        }
                    } else {
                        local_label =
                            (input.decodeNullableSerializableElement(
                                local_serialDesc,
                                1,
                                String.serializer(),
                                local_label
                            ) as String?)
                        local_bitMask0 = local_bitMask0 or 2
                        continue
                    }
                } else {
                    // Element 0, the id, uses bit 1. Example: input with only id, label and
                    // is_locker gives mask 1 or 2 or 64 = 67, and every other local stays null.
                    local_id =
                        (input.decodeNullableSerializableElement(
                            local_serialDesc,
                            0,
                            String.serializer(),
                            local_id
                        ) as String?)
                    local_bitMask0 = local_bitMask0 or 1
                    continue
                }
            } else {
                // Ends the loop, because continue returns to the while check, which now sees
                // false.
                local_flag = false
                continue
            }
        }
        // Must come after the loop to close the structure begun at the top.
        input.endStructure(descriptor)
        // The mask comes first, then the nine values in descriptor order, then a trailing null.
        return ShippingRenbeLioPointsResponse(
            local_bitMask0,
            local_id,
            local_label,
            local_address,
            local_distance,
            local_coordinates,
            local_timetable,
            local_isLocker,
            local_shippingType,
            local_openingDay,
            null
        )
    }
}
