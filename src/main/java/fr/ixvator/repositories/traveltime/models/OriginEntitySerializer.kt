/*
 * Converts an origin, carried as a single address string, between the entity and its encoded form.
 * Decoding reads elements until the decoder reports the end. A bit mask records whether the
 * address arrived, and the mask and value go to the entity's constructor. Encoding wraps the
 * entity's own writeSelf in matching beginStructure and endStructure calls.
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
public object OriginEntitySerializer : GeneratedSerializer<RouteRequestEntity.OriginEntity> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.traveltime.models.RouteRequestEntity.OriginEntity", this, 1).apply {
        addElement("address", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): RouteRequestEntity.OriginEntity {
        var bitMask0 = 0
        // Starts null and stays null if the input has no address element; the mask is then 0, and
        // both values go to the constructor as they are.
        var local0: String? = null

        val endMarker = -1
        val composite = decoder.beginStructure(descriptor)
        var compIdx = composite.decodeElementIndex(descriptor)

        while (compIdx != endMarker) {
            when (compIdx) {
                0 -> {
                    local0 = composite.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }

                else -> throw kotlinx.serialization.UnknownFieldException(compIdx)
            }

            compIdx = composite.decodeElementIndex(descriptor)
        }

        // Closes the structure opened before the loop, so every beginStructure is paired with an
        // endStructure before the result is built.
        composite.endStructure(descriptor)
        return RouteRequestEntity.OriginEntity(bitMask0, local0, null)
    }

    override fun serialize(encoder: Encoder, value: RouteRequestEntity.OriginEntity) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RouteRequestEntity.OriginEntity.writeSelf(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
