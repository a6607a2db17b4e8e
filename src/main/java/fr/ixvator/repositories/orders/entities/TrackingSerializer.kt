/*
 * Reads and writes OrderDetailsResponse.Parcel.Tracking as two required string elements,
 * "reference" and "url", with the same layout and flow as CustomTrackingSerializer. deserialize
 * records each decoded string and its presence bit until DECODE_DONE and then builds the object.
 * serialize runs the type's write$Self$OrdersRepository between beginStructure and endStructure.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object TrackingSerializer : GeneratedSerializer<OrderDetailsResponse.Parcel.Tracking> {

    /**
     * Both elements are required, and their order fixes indices 0 and 1 in deserialize and in
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.OrderDetailsResponse.Parcel.Tracking",
            TrackingSerializer, 2).apply {
            addElement("reference", false)
            addElement("url", false)
        }

    override fun deserialize(decoder: Decoder): OrderDetailsResponse.Parcel.Tracking {
        // beginStructure opens the object before any element is read; endStructure closes it only
        // after the loop reaches DECODE_DONE.
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        // bit i is set once element i has been read
        var seen = 0
        var reference: String? = null
        var url: String? = null
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    reference = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    url = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // With both keys present, seen is 3; with only reference it is 1 and url is null.
        return OrderDetailsResponse.Parcel.Tracking(seen, reference, url, null)
    }

    override fun serialize(encoder: Encoder, value: OrderDetailsResponse.Parcel.Tracking) {
        val composite = encoder.beginStructure(descriptor)
        OrderDetailsResponse.Parcel.Tracking.`write$Self$OrdersRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())
}
