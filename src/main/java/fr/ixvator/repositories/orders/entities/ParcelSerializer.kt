/*
 * Reads and writes OrderDetailsResponse.Parcel, and it is the serializer here that builds on the
 * others: delivery_address goes through DeliveryAddressSerializer, tracking through
 * TrackingSerializer and custom_tracking through CustomTrackingSerializer, all as nullable
 * elements. Only delivery_type is required, and its serializer comes from entry 5 of Parcel's
 * `$childSerializers` array instead of being named directly. deserialize collects values and a
 * presence mask in one index loop and builds the Parcel from them. serialize hands element writing
 * to write$Self$OrdersRepository.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object ParcelSerializer : GeneratedSerializer<OrderDetailsResponse.Parcel> {

    /**
     * Six of the seven elements are optional; delivery_type at index 5 is the only one registered
     * as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.OrderDetailsResponse.Parcel",
            ParcelSerializer, 7).apply {
            addElement("delivery_note_url", true)
            addElement("delivery_address", true)
            addElement("pickup_address", true)
            addElement("tracking", true)
            addElement("custom_tracking", true)
            addElement("delivery_type", false)
            addElement("delivery_phone", true)
        }

    override fun deserialize(decoder: Decoder): OrderDetailsResponse.Parcel {
        val composite = decoder.beginStructure(descriptor)
        // The array is read once before the loop, and only entry 5 is used, for delivery_type.
        val childSerializers = OrderDetailsResponse.Parcel.`$childSerializers`
        // bit i is set once element i has been read
        var seen = 0
        var deliveryNoteUrl: String? = null
        var deliveryAddress: OrderDetailsResponse.Parcel.DeliveryAddress? = null
        var pickupAddress: String? = null
        var tracking: OrderDetailsResponse.Parcel.Tracking? = null
        var customTracking: OrderDetailsResponse.Parcel.CustomTracking? = null
        var deliveryType: OrderDetailsResponse.Parcel.DeliveryType? = null
        var deliveryPhone: String? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    deliveryNoteUrl = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), deliveryNoteUrl)
                    seen = seen or 1
                }
                1 -> {
                    // Each nested object is decoded by its own serializer, so an error inside it,
                    // such as an unknown key, comes out of this call.
                    deliveryAddress = composite.decodeNullableSerializableElement(descriptor, 1, DeliveryAddressSerializer, deliveryAddress)
                    seen = seen or 2
                }
                2 -> {
                    pickupAddress = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), pickupAddress)
                    seen = seen or 4
                }
                3 -> {
                    tracking = composite.decodeNullableSerializableElement(descriptor, 3, TrackingSerializer, tracking)
                    seen = seen or 0x8
                }
                4 -> {
                    customTracking = composite.decodeNullableSerializableElement(descriptor, 4, CustomTrackingSerializer, customTracking)
                    seen = seen or 0x10
                }
                5 -> {
                    // The entry's value is cast to a DeliveryType deserialization strategy.
                    // childSerializers returns the same entry at position 5, so both paths use one
                    // serializer.
                    deliveryType = composite.decodeSerializableElement(descriptor, 5,
                        childSerializers[5].value as DeserializationStrategy<OrderDetailsResponse.Parcel.DeliveryType>,
                        deliveryType)
                    seen = seen or 0x20
                }
                6 -> {
                    deliveryPhone = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), deliveryPhone)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // If only delivery_type is present, seen is 0x20 = 32 and every other value is null. With
        // delivery_address and tracking as well, seen is 32 + 2 + 8 = 42.
        return OrderDetailsResponse.Parcel(seen, deliveryNoteUrl, deliveryAddress, pickupAddress, tracking, customTracking,
            deliveryType, deliveryPhone, null)
    }

    override fun serialize(encoder: Encoder, value: OrderDetailsResponse.Parcel) {
        val composite = encoder.beginStructure(descriptor)
        OrderDetailsResponse.Parcel.`write$Self$OrdersRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, DeliveryAddressSerializer.nullable,
            String.serializer().nullable, TrackingSerializer.nullable,
            CustomTrackingSerializer.nullable, OrderDetailsResponse.Parcel.`$childSerializers`[5].value,
            String.serializer().nullable)
}
