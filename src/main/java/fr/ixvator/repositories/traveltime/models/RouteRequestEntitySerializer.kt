/*
 * Converts a route request made of an origin, a destination and a transport mode. The two nested
 * points go through OriginEntitySerializer and DestinationEntitySerializer. The mode uses the
 * serializer held at index 2 of RouteRequestEntity.childSerializers, read through .value both here
 * and in deserialize. Element indices 0 to 2 in the descriptor, the child array and the when
 * branches must stay aligned.
 */
package fr.ixvator.repositories.traveltime.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object RouteRequestEntitySerializer : GeneratedSerializer<RouteRequestEntity> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.traveltime.models.RouteRequestEntity", this, 3).apply {
        addElement("origin", false)
        addElement("destination", false)
        addElement("transport_mode", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        OriginEntitySerializer,
        DestinationEntitySerializer,
        RouteRequestEntity.childSerializers[2].value
    )

    override fun deserialize(decoder: Decoder): RouteRequestEntity {
        var bitMask0 = 0
        var local0: RouteRequestEntity.OriginEntity? = null
        var local1: RouteRequestEntity.DestinationEntity? = null
        // All three locals start null, and any element missing from the input leaves its local
        // null and its bit clear. For example, origin and mode alone give a mask of 1 or 4, which
        // is 5.
        var local2: RouteRequestEntity.TransportationMode? = null

        val endMarker = -1
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = RouteRequestEntity.childSerializers
        var compIdx = composite.decodeElementIndex(descriptor)

        while (compIdx != endMarker) {
            when (compIdx) {
                0 -> {
                    // The current local is passed as the previous value. If the origin key appears
                    // twice, it is decoded again and the newer result replaces the older one,
                    // while bit 1 stays set.
                    local0 = composite.decodeSerializableElement(descriptor, 0, OriginEntitySerializer, local0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = composite.decodeSerializableElement(descriptor, 1, DestinationEntitySerializer, local1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    // The cast is needed because the child array holds the mode serializer with a
                    // loose type. A serializer at index 2 that produced another type would fail
                    // here at runtime.
                    local2 = composite.decodeSerializableElement(descriptor, 2, childSerializers[2].value, local2) as RouteRequestEntity.TransportationMode?
                    bitMask0 = bitMask0 or 4
                }

                else -> throw kotlinx.serialization.UnknownFieldException(compIdx)
            }

            compIdx = composite.decodeElementIndex(descriptor)
        }

        composite.endStructure(descriptor)
        return RouteRequestEntity(bitMask0, local0, local1, local2, null)
    }

    override fun serialize(encoder: Encoder, value: RouteRequestEntity) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RouteRequestEntity.writeSelf(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
