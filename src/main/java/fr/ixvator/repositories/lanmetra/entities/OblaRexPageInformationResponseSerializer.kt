/*
 * Serializes the top-level page information response as a structure of three elements: payment,
 * item and shipping_type. payment goes to PaymentResponseSerializer, and item goes to
 * ItemResponseSerializer, which descends through Location into Coordinates. shipping_type is a
 * plain nullable string. deserialize collects the values and a presence mask before constructing
 * the object, and serialize lets the class's write$Self emit the fields inside one structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.lanmetra.entities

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.lanmetra.serializers.PaymentResponseSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object OblaRexPageInformationResponseSerializer :
  GeneratedSerializer<OblaRexPageInformationResponse> {
  /**
   * payment and item are declared required, and shipping_type is the only optional element.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.OblaRexPageInformationResponse",
        this, 3).apply {
      addElement("payment", false)
      addElement("item", false)
      addElement("shipping_type", true)
    }

  /**
   * The order matches the descriptor indexes 0, 1 and 2; only shipping_type is wrapped with
   * .nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(PaymentResponseSerializer, ItemResponseSerializer, StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): OblaRexPageInformationResponse =
    decoder.decodeStructure(descriptor) {
      var shouldDecode = true
      // For example, input with payment and item but no shipping_type gives 1 or 2 = 3.
      var bitMask = 0
      var payment_: PaymentResponse? = null
      var item_: OblaRexPageInformationResponse.ItemResponse? = null
      var shippingType_: String? = null
      while (shouldDecode) {
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            payment_ = decodeSerializableElement(descriptor, 0,
                PaymentResponseSerializer, payment_)
            bitMask = bitMask or 1
          }

          1 -> {
            // Decoding the item recurses through ItemResponseSerializer and its nested serializers
            // before this branch returns.
            item_ = decodeSerializableElement(descriptor, 1,
                ItemResponseSerializer, item_)
            bitMask = bitMask or 2
          }

          2 -> {
            // The nullable variant accepts an explicit null as well as a string.
            shippingType_ = decodeNullableSerializableElement(descriptor, 2,
                StringSerializer, shippingType_)
            bitMask = bitMask or 4
          }

          // Any index other than 0 to 2 or DECODE_DONE ends decoding with UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> shouldDecode = false
          else -> throw UnknownFieldException(index)
        }
      }
      // bitMask tells the constructor which fields were present
      OblaRexPageInformationResponse(bitMask, payment_, item_,
          shippingType_, null)
    }

  /**
   * The structure is opened, filled by write$Self with this descriptor and closed, so output keys
   * follow the descriptor's names.
   */
  override fun serialize(encoder: Encoder, value: OblaRexPageInformationResponse): Unit =
      run {
    val compositeEncoder = encoder.beginStructure(descriptor)
    OblaRexPageInformationResponse.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * The response type is not generic, so it reports no type-argument serializers.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
