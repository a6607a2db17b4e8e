/*
 * Reads and writes Bundle.BundleItem for kotlinx.serialization as a structure of six elements: id,
 * type, title, thumb_url, price and quantity. The descriptor fixes each element's name and index,
 * and childSerializers gives one serializer per index in the same order. deserialize takes indexes
 * in whatever order the decoder reports them. It stores each value in a local, sets that index's
 * bit in a mask, and then passes the mask and values to the class constructor. serialize opens a
 * structure, lets the class's write$Self emit the fields against the same descriptor, and closes
 * it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import kotlinx.serialization.DeserializationStrategy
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
object BundleItemSerializer : GeneratedSerializer<Bundle.BundleItem> {
  /**
   * Declaration order defines indexes 0 to 5, which every when branch and childSerializers rely
   * on. The boolean tells formats whether the key may be absent, so id, type and title are
   * declared required and the other three optional.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.Bundle.BundleItem",
        this, 6).apply {
      addElement("id", false)
      addElement("type", false)
      addElement("title", false)
      addElement("thumb_url", true)
      addElement("price", true)
      addElement("quantity", true)
    }

  /**
   * The type element's serializer is read from the class's lazily built child serializer table at
   * index 1. The nullable fields use .nullable wrappers so that an explicit null value can be
   * decoded.
   */
  override fun childSerializers(): Array<KSerializer<*>> = run {
    val lazyChildSerializers = Bundle.BundleItem.`$childSerializers`
    arrayOf(StringSerializer, lazyChildSerializers[1].value as KSerializer<*>,
        StringSerializer, StringSerializer.nullable, PriceSerializer.nullable,
        IntSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): Bundle.BundleItem = decoder.decodeStructure(descriptor)
      {
    val lazyChildSerializers = Bundle.BundleItem.`$childSerializers`
    var shouldDecode = true
    // Bit n is set when element n is read. For example, input holding only id, type and title
    // gives 1 or 2 or 4 = 7, and bits 8, 16 and 32 stay clear.
    var bitMask = 0
    var id_ = ""
    var type_: PurchaseItemType? = null
    var title_ = ""
    var thumbUrl_: String? = null
    var price_: Price? = null
    var quantity_: Int? = null
    // Loops until the decoder reports DECODE_DONE. A repeated key is decoded again: the later
    // value replaces the earlier one, and the mask does not change because OR-ing the same bit
    // twice has no effect.
    while (shouldDecode) {
      when (val index = decodeElementIndex(descriptor)) {
        0 -> {
          id_ = decodeStringElement(descriptor, 0)
          bitMask = bitMask or 1
        }

        // Passing the current type_ as the previous value lets formats that merge repeated
        // elements see what was already decoded.
        1 -> {
          type_ = decodeSerializableElement(descriptor, 1,
              lazyChildSerializers[1].value as DeserializationStrategy<PurchaseItemType>,
              type_)
          bitMask = bitMask or 2
        }

        2 -> {
          title_ = decodeStringElement(descriptor, 2)
          bitMask = bitMask or 4
        }

        3 -> {
          thumbUrl_ = decodeNullableSerializableElement(descriptor, 3,
              StringSerializer, thumbUrl_)
          bitMask = bitMask or 8
        }

        4 -> {
          price_ = decodeNullableSerializableElement(descriptor, 4,
              PriceSerializer, price_)
          bitMask = bitMask or 16
        }

        5 -> {
          quantity_ = decodeNullableSerializableElement(descriptor, 5, IntSerializer,
              quantity_)
          bitMask = bitMask or 32
        }

        // Any index other than 0 to 5 or DECODE_DONE stops decoding with UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        else -> throw UnknownFieldException(index)
      }
    }
    // bitMask tells the constructor which fields were present
    Bundle.BundleItem(bitMask, id_, type_, title_, thumbUrl_, price_, quantity_, null)
  }

  /**
   * beginStructure and endStructure must surround write$Self, and all three use this descriptor so
   * that field indexes match the ones deserialize expects.
   */
  override fun serialize(encoder: Encoder, value: Bundle.BundleItem): Unit = run {
    val compositeEncoder = encoder.beginStructure(descriptor)
    Bundle.BundleItem.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * BundleItem is not generic, so it reports no type-argument serializers.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
