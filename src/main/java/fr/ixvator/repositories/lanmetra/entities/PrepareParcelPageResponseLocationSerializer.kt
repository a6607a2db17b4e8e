/*
 * Converts PrepareParcelPageResponse.Location to and from a structure holding one required
 * coordinates object. That object is decoded and encoded through
 * PrepareParcelPageResponseLocationCoordinatesSerializer. deserialize reads until the decoder
 * returns -1 and then builds the Location. serialize places the class's write$Self between
 * beginStructure and endStructure.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [PrepareParcelPageResponse.Location].
 */
@OptIn(InternalSerializationApi::class)
public object PrepareParcelPageResponseLocationSerializer: GeneratedSerializer<PrepareParcelPageResponse.Location> {
    override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.PrepareParcelPageResponse.Location",
        PrepareParcelPageResponseLocationSerializer, 1).apply{
          addElement("coordinates", false)
      }

    public override fun deserialize(decoder: Decoder): PrepareParcelPageResponse.Location {
        var tmp0: PrepareParcelPageResponse.Location.Coordinates? = null
        var input = decoder.beginStructure(descriptor)
        var done = false
        loop@ while (!done){
            when(val index = input.decodeElementIndex(descriptor)) {
                -1 -> done = true
                // tmp0 is passed in as the previous value, and the returned value replaces it.
                // With a repeated coordinates key, the last object decoded is the one kept.
                0 -> tmp0 = input.decodeSerializableElement(descriptor, 0, PrepareParcelPageResponseLocationCoordinatesSerializer, tmp0)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Without a coordinates key, tmp0 stays null and the !! throws NullPointerException, not
        // MissingFieldException as the coordinates serializer does for its own keys.
        return PrepareParcelPageResponse.Location(tmp0!!)
    }
    public override fun serialize(encoder: Encoder, value: PrepareParcelPageResponse.Location) {
        var e = encoder.beginStructure(descriptor)
        PrepareParcelPageResponse.Location.`write$Self`(value, e, descriptor)
        e.endStructure(descriptor)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // There is a single entry because the descriptor declares one element, and the nested
        // serializer is not wrapped as nullable because that element is required.
        return arrayOf(PrepareParcelPageResponseLocationCoordinatesSerializer)
    }
}
