/*
 * Serializes ShippingInfoResponse.Payment as a structure of three elements: seller_payout_amount
 * as a Long, plus delivery and shipping_label as nullable Price values. deserialize reads the
 * elements in any order, records each in a bit mask and passes everything to the class
 * constructor. serialize delegates field output to the class's write$Self between beginStructure
 * and endStructure.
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ShippingInfoPaymentSerializer : GeneratedSerializer<ShippingInfoResponse.Payment> {
  /**
   * seller_payout_amount is required, while delivery and shipping_label may be omitted.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.ShippingInfoResponse.Payment",
        this, 3).apply {
      addElement("seller_payout_amount", false)
      addElement("delivery", true)
      addElement("shipping_label", true)
    }

  /**
   * Both Price elements use PriceSerializer wrapped in .nullable, so an explicit null is accepted
   * for either.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      LongSerializer,
      PriceSerializer.nullable,
      PriceSerializer.nullable
    )

  override fun deserialize(decoder: Decoder): ShippingInfoResponse.Payment =
    decoder.decodeStructure(descriptor) {
      var shouldDecode = true
      var bitMask = 0
      // 0L is a placeholder until index 0 is read; presence is tracked by bit 1 of the mask, not
      // by this value.
      var sellerPayoutAmount_ = 0L
      var delivery_: Price? = null
      var shippingLabel_: Price? = null
      while (shouldDecode) {
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            sellerPayoutAmount_ = decodeLongElement(descriptor, 0)
            bitMask = bitMask or 1
          }

          1 -> {
            // delivery and shipping_label decode the same way, and each keeps its own bit. For
            // example, input with all three elements gives 1 or 2 or 4 = 7, while the amount alone
            // gives 1.
            delivery_ = decodeNullableSerializableElement(descriptor, 1, PriceSerializer, delivery_)
            bitMask = bitMask or 2
          }

          2 -> {
            shippingLabel_ = decodeNullableSerializableElement(descriptor, 2, PriceSerializer, shippingLabel_)
            bitMask = bitMask or 4
          }

          // Any index other than 0 to 2 or DECODE_DONE ends decoding with UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> shouldDecode = false
          else -> throw UnknownFieldException(index)
        }
      }
      // bitMask tells the constructor which fields were present
      ShippingInfoResponse.Payment(bitMask, sellerPayoutAmount_, delivery_, shippingLabel_, null)
    }

  /**
   * Encoding uses the same descriptor, so the element names match those read by deserialize.
   */
  override fun serialize(encoder: Encoder, value: ShippingInfoResponse.Payment): Unit = run {
    val compositeEncoder = encoder.beginStructure(descriptor)
    ShippingInfoResponse.Payment.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Payment is not generic, so this array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
