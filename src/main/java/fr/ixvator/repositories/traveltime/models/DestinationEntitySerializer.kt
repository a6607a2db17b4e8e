/*
 * Converts a destination point between the entity and its encoded form, as two Double values. The
 * descriptor fixes the element names and their indices, lat at 0 and lon at 1. The child
 * serializers, the branches in deserialize and the fields that writeSelf encodes all follow that
 * same order. Decoding fills locals in a loop and then builds the entity. Encoding opens a
 * structure, lets the entity write its own fields, and then closes it.
 */
package fr.ixvator.repositories.traveltime.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object DestinationEntitySerializer : GeneratedSerializer<RouteRequestEntity.DestinationEntity> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.traveltime.models.RouteRequestEntity.DestinationEntity", this, 2).apply {
        // false marks the element as required rather than optional, and lat has to stay at index 0
        // to match the first decoder branch.
        addElement("lat", false)
        addElement("lon", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Double.serializer()
    )

    override fun deserialize(decoder: Decoder): RouteRequestEntity.DestinationEntity {
        // Records which elements were read: lat sets bit 1 and lon sets bit 2. An input with only
        // lat gives 1, and one with both gives 3. The mask goes to the constructor together with
        // the values, which keep their 0.0 start when absent.
        var bitMask0 = 0
        var local0 = 0.0 // Latitude
        var local1 = 0.0 // Longitude

        val endMarker = -1
        val composite = decoder.beginStructure(descriptor)
        var compIdx = composite.decodeElementIndex(descriptor)

        while (compIdx != endMarker) {
            when (compIdx) {
                0 -> {
                    local0 = composite.decodeDoubleElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = composite.decodeDoubleElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                else -> throw kotlinx.serialization.UnknownFieldException(compIdx)
            }

            compIdx = composite.decodeElementIndex(descriptor)
        }

        composite.endStructure(descriptor)
        return RouteRequestEntity.DestinationEntity(bitMask0, local0, local1, null)
    }

    override fun serialize(encoder: Encoder, value: RouteRequestEntity.DestinationEntity) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RouteRequestEntity.DestinationEntity.writeSelf(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
