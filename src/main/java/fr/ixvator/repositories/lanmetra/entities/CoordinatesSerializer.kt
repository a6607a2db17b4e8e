/*
 * Serializes the Coordinates nested in an item's Location as a structure of two doubles, lat at
 * index 0 and lng at index 1. deserialize reads the elements in whatever order the decoder yields
 * them and records each one in a bit mask. It then hands the mask and both values to the class
 * constructor. serialize places the class's write$Self between beginStructure and endStructure.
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
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CoordinatesSerializer :
  GeneratedSerializer<OblaRexPageInformationResponse.ItemResponse.Location.Coordinates> {
  /**
   * Both elements are declared non-optional, and the serial name is the fully qualified nested
   * class path.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.OblaRexPageInformationResponse.ItemResponse.Location.Coordinates",
        this, 2).apply {
      addElement("lat", false)
      addElement("lng", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(DoubleSerializer, DoubleSerializer)

  override fun deserialize(decoder: Decoder): OblaRexPageInformationResponse.ItemResponse.Location.Coordinates =
      decoder.decodeStructure(descriptor) {
    var shouldDecode = true
    var bitMask = 0
    // 0.0 is only a placeholder until the element is read; the mask, not this value, records
    // presence. Only lat gives 1, only lng gives 2, and both give 3.
    var lat_ = 0.0
    var lng_ = 0.0
    while (shouldDecode) {
      when (val index = decodeElementIndex(descriptor)) {
        0 -> {
          // A primitive double is read directly, so no nested serializer or previous value is
          // involved.
          lat_ = decodeDoubleElement(descriptor, 0)
          bitMask = bitMask or 1
        }

        1 -> {
          lng_ = decodeDoubleElement(descriptor, 1)
          bitMask = bitMask or 2
        }

        // Any index other than 0, 1 or DECODE_DONE ends decoding with UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        else -> throw UnknownFieldException(index)
      }
    }
    // bitMask tells the constructor which fields were present
    OblaRexPageInformationResponse.ItemResponse.Location.Coordinates(bitMask, lat_,
        lng_, null)
  }

  /**
   * Encoding mirrors decoding: it uses the same descriptor, so lat and lng keep indexes 0 and 1.
   */
  override fun serialize(encoder: Encoder,
      value: OblaRexPageInformationResponse.ItemResponse.Location.Coordinates): Unit =
      run {
    val compositeEncoder = encoder.beginStructure(descriptor)
    OblaRexPageInformationResponse.ItemResponse.Location.Coordinates.`write$Self`(value,
        compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Coordinates has no type parameters, so this array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
