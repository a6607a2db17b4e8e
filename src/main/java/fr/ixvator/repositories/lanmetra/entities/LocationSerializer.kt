/*
 * Serializes an item's Location as a structure with a single required element, coordinates, whose
 * contents CoordinatesSerializer handles. deserialize loops until DECODE_DONE, tracks presence in
 * a one-bit mask and passes it to the class constructor. serialize wraps the class's write$Self in
 * beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LocationSerializer :
  GeneratedSerializer<OblaRexPageInformationResponse.ItemResponse.Location> {
  /**
   * There is one element at index 0, declared non-optional.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.OblaRexPageInformationResponse.ItemResponse.Location",
        this, 1).apply {
      addElement("coordinates", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(CoordinatesSerializer)

  override fun deserialize(decoder: Decoder): OblaRexPageInformationResponse.ItemResponse.Location =
      decoder.decodeStructure(descriptor) {
    var shouldDecode = true
    var bitMask = 0
    // This stays null until index 0 is read, so input without coordinates reaches the constructor
    // with null and mask 0.
    var coordinates_:
        OblaRexPageInformationResponse.ItemResponse.Location.Coordinates? =
        null
    while (shouldDecode) {
      when (val index = decodeElementIndex(descriptor)) {
        0 -> {
          // Decoding recurses into CoordinatesSerializer, which opens its own nested structure for
          // lat and lng.
          coordinates_ = decodeSerializableElement(descriptor, 0,
              CoordinatesSerializer, coordinates_)
          bitMask = bitMask or 1
        }

        // Any index other than 0 or DECODE_DONE ends decoding with UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        else -> throw UnknownFieldException(index)
      }
    }
    // bitMask tells the constructor which fields were present
    OblaRexPageInformationResponse.ItemResponse.Location(bitMask, coordinates_, null)
  }

  /**
   * Writing uses the same descriptor, so coordinates stays at index 0.
   */
  override fun serialize(encoder: Encoder,
      value: OblaRexPageInformationResponse.ItemResponse.Location): Unit = run {
    val compositeEncoder = encoder.beginStructure(descriptor)
    OblaRexPageInformationResponse.ItemResponse.Location.`write$Self`(value,
        compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Location has no type parameters, so this array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
