/*
 * Converts Location to and from a structure whose three keys, city, zipcode and coordinates, are
 * all optional and nullable. deserialize reads the strings with String.serializer() and the nested
 * object with LocationCoordinatesSerializer, then builds a Location from whatever it found.
 * serialize places Location.write$Self between beginStructure and endStructure. childSerializers
 * lists the same three serializers in descriptor order, each wrapped as nullable.
 */
package fr.ixvator.repositories.lanmetra.entities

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

/**
 * Serializer for [Location].
 */
@OptIn(InternalSerializationApi::class)
public object LocationSerializer2: GeneratedSerializer<Location> {
    override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.Location",
        LocationSerializer2, 3).apply{
          addElement("city", true)
          addElement("zipcode", true)
          addElement("coordinates", true)
      }

    public override fun deserialize(decoder: Decoder): Location {
        var tmp0: String? = null
        var tmp1: String? = null
        var tmp2: Location.Coordinates? = null
        var input = decoder.beginStructure(descriptor)
        var done = false
        loop@ while (!done){
            when(val index = input.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> tmp0 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), tmp0)
                1 -> tmp1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), tmp1)
                // An absent coordinates key leaves null here. A coordinates object that is present
                // still needs both lat and lng, and if that nested decode fails, the whole
                // Location fails.
                2 -> tmp2 = input.decodeNullableSerializableElement(descriptor, 2, LocationCoordinatesSerializer, tmp2)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, {"city":"X"} gives Location("X", null, null), and an empty object gives
        // null for all three values.
        return Location(tmp0, tmp1, tmp2)
    }
    public override fun serialize(encoder: Encoder, value: Location) {
        var e = encoder.beginStructure(descriptor)
        Location.`write$Self`(value, e, descriptor)
        e.endStructure(descriptor)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable,
          String.serializer().nullable,
          LocationCoordinatesSerializer.nullable)
    }
}
