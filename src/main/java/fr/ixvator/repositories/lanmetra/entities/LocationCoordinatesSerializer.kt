/*
 * Reads and writes Location.Coordinates as an object with two required double keys, lat and lng.
 * deserialize loops over the indexes the decoder reports and stores each double in a nullable
 * local. After endStructure it turns any local that is still null into a SerializationException
 * naming the field. serialize delegates the field writing to Location.Coordinates.write$Self
 * inside beginStructure and endStructure. LocationSerializer2 uses this object for its nested
 * coordinates.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [Location.Coordinates].
 */
@OptIn(InternalSerializationApi::class)
public object LocationCoordinatesSerializer: GeneratedSerializer<Location.Coordinates> {
    override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.Location.Coordinates",
        LocationCoordinatesSerializer, 2).apply{
          addElement("lat", false)
          addElement("lng", false)
      }

    public override fun deserialize(decoder: Decoder): Location.Coordinates {
        // Values start as null, so a missing lat or lng raises an error
        // at the null check before construction.
        var tmp0: kotlin.Double? = null
        var tmp1: kotlin.Double? = null
        var input = decoder.beginStructure(descriptor)
        var done = false
        loop@ while (!done){
            // Index -1 ends the loop. A repeated lat or lng keeps the last value read, and any
            // other index throws UnknownFieldException.
            when(val index = input.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> tmp0 = input.decodeDoubleElement(descriptor, 0)
                1 -> tmp1 = input.decodeDoubleElement(descriptor, 1)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, {"lat":1.5} sets tmp0 = 1.5, leaves tmp1 null and throws "Field 'lng' is
        // required". When both keys are absent, lat is checked first and is the one reported.
        return Location.Coordinates(tmp0 ?: throw SerializationException("Field 'lat' is required"),
            tmp1 ?: throw SerializationException("Field 'lng' is required"))
    }
    public override fun serialize(encoder: Encoder, value: Location.Coordinates) {
        var e = encoder.beginStructure(descriptor)
        Location.Coordinates.`write$Self`(value, e, descriptor)
        e.endStructure(descriptor)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Double.serializer(), Double.serializer())
    }
}
