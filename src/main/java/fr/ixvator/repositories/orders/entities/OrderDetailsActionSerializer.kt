/*
 * Converts OrderDetailsResponse.Action to and from a structure of two required elements, "type"
 * and "parcel_id". The type element uses the serializer held at slot 0 of Action's lazy
 * childSerializers array, both when listing child serializers and when decoding. parcel_id is a
 * plain string. Decoding collects both fields in any order and fails if either is absent, and
 * encoding hands the field writes to Action.writeSelf.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object OrderDetailsActionSerializer : GeneratedSerializer<OrderDetailsResponse.Action> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.OrderDetailsResponse.Action", this, 2).also {
        it.addElement("type", isOptional = false)
        it.addElement("parcel_id", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers0 = OrderDetailsResponse.Action.childSerializers
        // childSerializers0[0] is a Lazy entry, and .value resolves it, so this list reports the
        // same type serializer that deserialize uses.
        return arrayOf(childSerializers0[0].value, String.serializer())
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): OrderDetailsResponse.Action {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers0 = OrderDetailsResponse.Action.childSerializers
        var it_type: OrderDetailsResponse.Action.ActionType? = null
        var it_parcel_id: String? = null

        var loop = true
        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                // The unchecked cast relies on slot 0 holding the ActionType serializer. The
                // current it_type is passed as the previous value, as the decoder API expects, and
                // a repeated element replaces it.
                0 -> it_type = composite.decodeSerializableElement(descriptor, 0, childSerializers0[0].value as KSerializer<OrderDetailsResponse.Action.ActionType>, it_type)
                1 -> it_parcel_id = composite.decodeStringElement(descriptor, 1)

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required, so input lacking either "type" or "parcel_id" throws
        // MissingFieldException after the structure has been fully read.
        return OrderDetailsResponse.Action(
            type = it_type ?: throw MissingFieldException("type", descriptor.serialName),
            parcelId = it_parcel_id ?: throw MissingFieldException("parcel_id", descriptor.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: OrderDetailsResponse.Action) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Field writes are delegated to writeSelf, which must use the same indices as the
        // descriptor above.
        OrderDetailsResponse.Action.writeSelf(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
