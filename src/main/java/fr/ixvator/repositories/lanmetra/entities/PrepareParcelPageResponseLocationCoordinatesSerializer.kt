/*
 * Reads and writes PrepareParcelPageResponse.Location.Coordinates as two required double keys, lat
 * and lng. deserialize gathers the doubles by element index into nullable locals until the decoder
 * returns -1, then closes the structure. It then builds the object, raising MissingFieldException
 * with the missing key and this descriptor's serial name. serialize delegates to the class's
 * write$Self between beginStructure and endStructure. PrepareParcelPageResponseLocationSerializer
 * decodes its coordinates element with this object.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [PrepareParcelPageResponse.Location.Coordinates].
 */
@OptIn(InternalSerializationApi::class)
public object PrepareParcelPageResponseLocationCoordinatesSerializer: GeneratedSerializer<PrepareParcelPageResponse.Location.Coordinates> {
    override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.PrepareParcelPageResponse.Location.Coordinates",
        PrepareParcelPageResponseLocationCoordinatesSerializer, 2).apply{
          addElement("lat", false)
          addElement("lng", false)
      }

    public override fun deserialize(decoder: Decoder): PrepareParcelPageResponse.Location.Coordinates {
        // Null until decoded; an absent lat or lng raises MissingFieldException below.
        var tmp0: kotlin.Double? = null
        var tmp1: kotlin.Double? = null
        var input = decoder.beginStructure(descriptor)
        var done = false
        loop@ while (!done){
            // A repeated key overwrites the earlier value. Indexes other than 0 and 1 throw
            // UnknownFieldException.
            when(val index = input.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> tmp0 = input.decodeDoubleElement(descriptor, 0)
                1 -> tmp1 = input.decodeDoubleElement(descriptor, 1)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // lat is checked before lng, so {} reports lat. {"lat":1.5,"lng":2.5} gives
        // Coordinates(1.5, 2.5).
        return PrepareParcelPageResponse.Location.Coordinates(tmp0 ?: throw MissingFieldException("lat", descriptor.serialName), tmp1 ?: throw MissingFieldException("lng", descriptor.serialName))
    }
    public override fun serialize(encoder: Encoder, value: PrepareParcelPageResponse.Location.Coordinates) {
        var e = encoder.beginStructure(descriptor)
        PrepareParcelPageResponse.Location.Coordinates.`write$Self`(value, e, descriptor)
        e.endStructure(descriptor)
    }
    /**
     * The order matches the descriptor: index 0 is lat and index 1 is lng.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Double.serializer(), Double.serializer())
    }
}
