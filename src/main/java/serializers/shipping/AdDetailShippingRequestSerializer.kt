/*
 * Converts AdDetailShippingRequest to and from a structured format with seven named fields.
 * deserialize reads elements in whatever order the decoder reports them, records each one it sees
 * as a bit in a mask, and passes that mask with the values to the class's constructor. serialize
 * leaves the field writing to the class's own write function, wrapped in begin and end structure
 * calls. The serializer for element 5 is shared with the class through its `$childSerializers`
 * array.
 */
package serializers.shipping

import fr.ixvator.core.Price
import fr.ixvator.repositories.addetail.shipping.AdDetailShippingRequest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

public object AdDetailShippingRequestSerializer : GeneratedSerializer<AdDetailShippingRequest> {
  /**
   * Element order here fixes the indices 0 to 6 used by childSerializers and deserialize. The
   * boolean marks an element as optional, so category_id, sender_country_code and
   * shipping_types_available are required.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.addetail.shipping.AdDetailShippingRequest", this, 7).apply {
    addElement("category_id", false)
    addElement("content_value", true)
    addElement("parcel_weight", true)
    addElement("parcel_size", true)
    addElement("sender_country_code", false)
    addElement("shipping_types_available", false)
    addElement("custom_shipping_cost", true)
  }

  /**
   * Returns one serializer per element in descriptor order. Index 5 is read through `.value` from
   * the class's shared array rather than being built here.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = AdDetailShippingRequest.`$childSerializers`
    return arrayOf(
      Int.serializer(),
      PriceSerializer.nullable,
      Int.serializer().nullable,
      String.serializer().nullable,
      String.serializer(),
      childSerializers[5].value,
      PriceSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): AdDetailShippingRequest {
    val input = decoder.beginStructure(descriptor)
    val childSerializers = AdDetailShippingRequest.`$childSerializers`
    // Bit i is set when element i is decoded. For example, reading only category_id and
    // sender_country_code gives 1 or 16 = 17.
    var seen = 0
    var categoryId = 0
    var contentValue: Price? = null
    var parcelWeight: Int? = null
    var parcelSize: String? = null
    var senderCountryCode: String? = null
    var shippingTypesAvailable: List<*>? = null
    var customShippingCost: Price? = null
    var reading = true
    while (reading) {
      // An index of -1 means the decoder has no more elements. Any index outside 0 to 6 throws
      // UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> reading = false
        0 -> {
          categoryId = input.decodeIntElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          contentValue = input.decodeNullableSerializableElement(descriptor, 1, PriceSerializer, contentValue)
          seen = seen or 2
        }
        2 -> {
          parcelWeight = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), parcelWeight)
          seen = seen or 4
        }
        3 -> {
          parcelSize = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), parcelSize)
          seen = seen or 8
        }
        4 -> {
          senderCountryCode = input.decodeStringElement(descriptor, 4)
          seen = seen or 16
        }
        5 -> {
          // The cast is needed because the shared array holds serializers of unknown element type.
          // The previous value is passed in case the element appears again.
          shippingTypesAvailable = input.decodeSerializableElement(descriptor, 5, childSerializers[5].value as DeserializationStrategy<List<*>>, shippingTypesAvailable)
          seen = seen or 32
        }
        6 -> {
          customShippingCost = input.decodeNullableSerializableElement(descriptor, 6, PriceSerializer, customShippingCost)
          seen = seen or 64
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Elements that were never decoded keep the initial values set above, and seen lets the
    // constructor tell which ones were actually present.
    return AdDetailShippingRequest(seen, categoryId, contentValue, parcelWeight, parcelSize, senderCountryCode, shippingTypesAvailable, customShippingCost, null)
  }

  override fun serialize(encoder: Encoder, value: AdDetailShippingRequest) {
    val output = encoder.beginStructure(descriptor)
    // Per-field encoding is done by the class's static write function inside this structure.
    AdDetailShippingRequest.`write$Self$AdDetailRepository`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
