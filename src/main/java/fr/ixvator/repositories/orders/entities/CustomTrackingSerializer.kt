/*
 * Reads and writes OrderDetailsResponse.Parcel.CustomTracking as two required string elements,
 * "reference" and "custom_provider". deserialize loops over the decoder's indices, stores each
 * string and marks its bit, then builds the object from the values and the mask. serialize
 * delegates to the type's write$Self$OrdersRepository inside a beginStructure/endStructure pair.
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
public object CustomTrackingSerializer : GeneratedSerializer<OrderDetailsResponse.Parcel.CustomTracking> {

    /**
     * Neither element is marked optional. The descriptor sets the element order that deserialize
     * and childSerializers both rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.OrderDetailsResponse.Parcel.CustomTracking",
            CustomTrackingSerializer, 2).apply {
            addElement("reference", false)
            addElement("custom_provider", false)
        }

    override fun deserialize(decoder: Decoder): OrderDetailsResponse.Parcel.CustomTracking {
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        // bit i is set once element i has been read
        var seen = 0
        var reference: String? = null
        var customProvider: String? = null
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                // DECODE_DONE ends the loop; any index other than 0 or 1 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    reference = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    customProvider = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // With both keys present, seen is 3; a missing key leaves its bit clear and its value
        // null.
        return OrderDetailsResponse.Parcel.CustomTracking(seen, reference, customProvider, null)
    }

    override fun serialize(encoder: Encoder, value: OrderDetailsResponse.Parcel.CustomTracking) {
        val composite = encoder.beginStructure(descriptor)
        OrderDetailsResponse.Parcel.CustomTracking.`write$Self$OrdersRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())
}
