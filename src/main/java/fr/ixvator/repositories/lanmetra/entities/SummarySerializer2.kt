/*
 * Serializes an item Summary as a structure of four elements: thumb_url, title, price and
 * quantity. Only title is required. deserialize fills one local per element and sets a bit per
 * index read, then hands the mask and values to the class constructor. serialize delegates field
 * output to the class's write$Self within one structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
import serializers3.PriceSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SummarySerializer2 :
  GeneratedSerializer<OblaRexPageInformationResponse.ItemResponse.Summary> {
  /**
   * title sits at index 1 while thumb_url is index 0, so the branch numbers and the
   * childSerializers positions follow this order rather than importance.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.OblaRexPageInformationResponse.ItemResponse.Summary",
        this, 4).apply {
      addElement("thumb_url", true)
      addElement("title", false)
      addElement("price", true)
      addElement("quantity", true)
    }

  /**
   * thumb_url, price and quantity are wrapped in .nullable, and title uses the plain
   * StringSerializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(StringSerializer.nullable, StringSerializer,
        PriceSerializer.nullable, IntSerializer.nullable)

  override fun deserialize(decoder: Decoder): OblaRexPageInformationResponse.ItemResponse.Summary =
      decoder.decodeStructure(descriptor) {
    var shouldDecode = true
    // For example, input with title and price gives 2 or 4 = 6, and title alone gives 2.
    var bitMask = 0
    var thumbUrl_: String? = null
    // title_ stays null until index 1 is read; the mask records whether that happened.
    var title_: String? = null
    var price_: Price? = null
    var quantity_: Int? = null
    while (shouldDecode) {
      when (val index = decodeElementIndex(descriptor)) {
        0 -> {
          // The nullable variant accepts an explicit null, and thumbUrl_ is passed as the previous
          // value for formats that merge repeated keys.
          thumbUrl_ = decodeNullableSerializableElement(descriptor, 0, StringSerializer,
              thumbUrl_)
          bitMask = bitMask or 1
        }

        1 -> {
          title_ = decodeStringElement(descriptor, 1)
          bitMask = bitMask or 2
        }

        2 -> {
          price_ = decodeNullableSerializableElement(descriptor, 2,
              PriceSerializer, price_)
          bitMask = bitMask or 4
        }

        3 -> {
          quantity_ = decodeNullableSerializableElement(descriptor, 3, IntSerializer,
              quantity_)
          bitMask = bitMask or 8
        }

        // Any index other than 0 to 3 or DECODE_DONE ends decoding with UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        else -> throw UnknownFieldException(index)
      }
    }
    // bitMask tells the constructor which fields were present
    OblaRexPageInformationResponse.ItemResponse.Summary(bitMask, thumbUrl_,
        title_, price_, quantity_, null)
  }

  /**
   * Writing uses the same descriptor, so element indexes and names match the decoding side.
   */
  override fun serialize(encoder: Encoder,
      value: OblaRexPageInformationResponse.ItemResponse.Summary): Unit = run {
    val compositeEncoder = encoder.beginStructure(descriptor)
    OblaRexPageInformationResponse.ItemResponse.Summary.`write$Self`(value,
        compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Summary is not generic, so it reports no type-argument serializers.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
