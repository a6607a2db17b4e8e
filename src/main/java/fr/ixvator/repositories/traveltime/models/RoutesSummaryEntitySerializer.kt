/*
 * Converts the wrapper that holds one optional route summary, passing the nested object to
 * RouteSummaryDetailsEntitySerializer. The element is optional and nullable, so the input may have
 * summary missing, null or set to a full object. The first two cases leave local0 null, and only
 * the missing case leaves the mask at 0. Encoding runs the entity's writeSelf inside one
 * structure.
 */
package fr.ixvator.repositories.traveltime.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object RoutesSummaryEntitySerializer : GeneratedSerializer<RouteResponseEntity.RoutesSummaryEntity> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.traveltime.models.RouteResponseEntity.RoutesSummaryEntity", this, 1).apply {
        addElement("summary", true)
    }

    /**
     * Listed in its nullable form to match the optional summary element. deserialize gets the same
     * effect by passing the plain serializer to decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        RouteSummaryDetailsEntitySerializer.nullable
    )

    override fun deserialize(decoder: Decoder): RouteResponseEntity.RoutesSummaryEntity {
        var bitMask0 = 0
        var local0: RouteResponseEntity.RouteSummaryDetailsEntity? = null

        val endMarker = -1
        val composite = decoder.beginStructure(descriptor)
        var compIdx = composite.decodeElementIndex(descriptor)

        while (compIdx != endMarker) {
            when (compIdx) {
                0 -> {
                    local0 = composite.decodeNullableSerializableElement(descriptor, 0, RouteSummaryDetailsEntitySerializer, local0)
                    bitMask0 = bitMask0 or 1
                }

                else -> throw kotlinx.serialization.UnknownFieldException(compIdx)
            }

            compIdx = composite.decodeElementIndex(descriptor)
        }

        composite.endStructure(descriptor)
        return RouteResponseEntity.RoutesSummaryEntity(bitMask0, local0, null)
    }

    override fun serialize(encoder: Encoder, value: RouteResponseEntity.RoutesSummaryEntity) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RouteResponseEntity.RoutesSummaryEntity.writeSelf(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }


    /**
     * Returns an empty array because the entity has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
