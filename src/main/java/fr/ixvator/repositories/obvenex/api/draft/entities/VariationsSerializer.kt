/*
 * Converts SingleOnlineDraftResponse.Variations to and from kotlinx.serialization formats through
 * the library's internal GeneratedSerializer API. The descriptor built in init fixes the element
 * indices that deserialize and childSerializers rely on. deserialize fills one nullable local per
 * element, records each element read in a bit mask and passes the mask and values to the
 * Variations constructor, while serialize hands field writing to the class. The map and list
 * elements take serializers from the class's $childSerializers array; price_cents goes through
 * PriceSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.repositories.obvenex.api.draft.entities

import fr.ixvator.core.Price
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

public object VariationsSerializer : GeneratedSerializer<SingleOnlineDraftResponse.Variations> {
  override val descriptor: SerialDescriptor

  init {
    // Four elements are registered in the order variation_id, attributes, price_cents, images;
    // each when branch and each childSerializers slot depends on that order.
    val serialDesc = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.draft.entities.SingleOnlineDraftResponse.Variations", this, 4)
    serialDesc.addElement("variation_id", false)
    serialDesc.addElement("attributes", false)
    serialDesc.addElement("price_cents", false)
    serialDesc.addElement("images", false)

    this.descriptor = serialDesc
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun deserialize(decoder: Decoder): SingleOnlineDraftResponse.Variations {
    // Bit mask of the elements that were read
    var seen = 0
    // Each local stays null until its element appears, so an absent key leaves the field null and
    // its bit unset.
    var variationId: String? = null
    var attributes: Map<String, String>? = null
    var price: Price? = null
    var images: List<String>? = null
    val structure = decoder.beginStructure(descriptor)
    // Entries are unwrapped with .value; slots 1 and 3 hold the map and list serializers, cast
    // unchecked.
    val childSerializers = SingleOnlineDraftResponse.Variations.`$childSerializers`
    while(true) {
      val index = structure.decodeElementIndex(descriptor)
      if (index == CompositeDecoder.DECODE_DONE) break
      when (index) {
        0 -> {
          variationId = structure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), variationId)
          seen = seen or 1
        }
        1 -> {
          attributes = structure.decodeNullableSerializableElement(descriptor, 1, childSerializers[1].value as DeserializationStrategy<Map<String, String>>, attributes)
          seen = seen or 2
        }
        2 -> {
          price = structure.decodeNullableSerializableElement(descriptor, 2, PriceSerializer, price)
          // Bits are 1, 2, 4 and 8 by index; for example, reading only variation_id and
          // price_cents gives seen = 1 or 4 = 5.
          seen = seen or 4
        }
        3 -> {
          images = structure.decodeNullableSerializableElement(descriptor, 3, childSerializers[3].value as DeserializationStrategy<List<String>>, images)
          seen = seen or 8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    structure.endStructure(descriptor)
    return SingleOnlineDraftResponse.Variations(seen, variationId, attributes, price, images, null)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = SingleOnlineDraftResponse.Variations.`$childSerializers`
    // Every element is declared nullable, matching the nullable decode calls in deserialize.
    return arrayOf(
      String.serializer().nullable,
      (childSerializers[1].value as KSerializer<Any>).nullable,
      PriceSerializer.nullable,
      (childSerializers[3].value as KSerializer<Any>).nullable,
    )
  }

  public override fun serialize(encoder: Encoder, value: SingleOnlineDraftResponse.Variations): Unit {
    val compositeOutput = encoder.beginStructure(descriptor)
    // Field writing is left to the class's own write$Self function, bracketed here by
    // beginStructure and endStructure.
    SingleOnlineDraftResponse.Variations.`write$Self$ObveNexRepository_release`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }
}
