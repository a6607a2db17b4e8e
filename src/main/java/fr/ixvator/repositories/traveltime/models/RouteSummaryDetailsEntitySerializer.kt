/*
 * Converts a route summary that holds a duration and a length, each a nullable Long. Both elements
 * are marked optional in the descriptor, so either may be missing from the input. In that case the
 * decoder leaves the matching local null and its bit clear, and the mask and values go to the
 * entity's constructor. Encoding defers to the entity's writeSelf between beginStructure and
 * endStructure.
 */
package fr.ixvator.repositories.traveltime.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object RouteSummaryDetailsEntitySerializer : GeneratedSerializer<RouteResponseEntity.RouteSummaryDetailsEntity> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.traveltime.models.RouteResponseEntity.RouteSummaryDetailsEntity", this, 2).apply {
        // true marks the element as optional, unlike the required fields of the request entities.
        addElement("duration", true)
        addElement("length", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer().nullable,
        Long.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): RouteResponseEntity.RouteSummaryDetailsEntity {
        var bitMask0 = 0
        var local0: Long? = null
        var local1: Long? = null

        val endMarker = -1
        val composite = decoder.beginStructure(descriptor)
        var compIdx = composite.decodeElementIndex(descriptor)

        while (compIdx != endMarker) {
            when (compIdx) {
                0 -> {
                    // decodeNullableSerializableElement accepts an explicit null as well as a
                    // number, so the plain Long serializer is enough here even though
                    // childSerializers lists the nullable form. An explicit null still sets bit 1,
                    // because the mask records that the key was present, not that it held a
                    // number.
                    local0 = composite.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), local0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = composite.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), local1)
                    bitMask0 = bitMask0 or 2
                }

                else -> throw kotlinx.serialization.UnknownFieldException(compIdx)
            }

            compIdx = composite.decodeElementIndex(descriptor)
        }

        composite.endStructure(descriptor)
        return RouteResponseEntity.RouteSummaryDetailsEntity(bitMask0, local0, local1, null)
    }

    override fun serialize(encoder: Encoder, value: RouteResponseEntity.RouteSummaryDetailsEntity) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RouteResponseEntity.RouteSummaryDetailsEntity.writeSelf(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
