/*
 * Serializes Warranty.Product as a structure of two required elements: the label string and
 * duration_in_months as an Int. deserialize reads them in any order, sets bit 1 for label and bit
 * 2 for duration, and passes the mask and values to the class constructor. serialize delegates to
 * the class's write$Self inside beginStructure and endStructure.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object WarrantyProductSerializer : GeneratedSerializer<Warranty.Product> {
  /**
   * Both elements are declared non-optional, with indexes 0 and 1 in this order.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.Warranty.Product",
        this, 2).apply {
      addElement("label", false)
      addElement("duration_in_months", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(StringSerializer, IntSerializer)

  override fun deserialize(decoder: Decoder): Warranty.Product =
    decoder.decodeStructure(descriptor) {
      var shouldDecode = true
      var bitMask = 0
      // label_ stays null and durationInMonths_ stays 0 until read. Only the label gives mask 1,
      // and both give 3.
      var label_: String? = null
      var durationInMonths_ = 0
      while (shouldDecode) {
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            label_ = decodeStringElement(descriptor, 0)
            bitMask = bitMask or 1
          }

          1 -> {
            // A primitive Int is read directly, and no nested serializer is involved.
            durationInMonths_ = decodeIntElement(descriptor, 1)
            bitMask = bitMask or 2
          }

          // Any index other than 0, 1 or DECODE_DONE ends decoding with UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> shouldDecode = false
          else -> throw UnknownFieldException(index)
        }
      }
      // bitMask tells the constructor which fields were present
      Warranty.Product(bitMask, label_, durationInMonths_, null)
    }

  /**
   * Encoding uses the same descriptor, so label and duration_in_months keep their indexes.
   */
  override fun serialize(encoder: Encoder, value: Warranty.Product): Unit = run {
    val compositeEncoder = encoder.beginStructure(descriptor)
    Warranty.Product.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Product has no type parameters, so this array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
