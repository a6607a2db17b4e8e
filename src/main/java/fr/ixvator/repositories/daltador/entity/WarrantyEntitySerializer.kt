/*
 * Converts DaltaDorEntity.WarrantyEntity to and from a structure with two optional, nullable keys:
 * price and duration_in_months. Decoding loops over the element indices the decoder reports, fills
 * the matching local and records each key it sees in a bitmask, which is passed to the entity
 * constructor. Encoding hands the open structure to the entity's own write routine. The element
 * order in the descriptor, the order in childSerializers and the index cases in deserialize must
 * stay aligned.
 */
package fr.ixvator.repositories.daltador.entity

import fr.ixvator.core.Price
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class)
public object WarrantyEntitySerializer : GeneratedSerializer<DaltaDorEntity.WarrantyEntity> {
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.daltador.entity.DaltaDorEntity.WarrantyEntity",
      this, 2).apply {
    // Both elements are marked optional, so input that lacks either key still decodes, and the
    // seen mask tells the constructor which keys were absent.
    addElement("price", true)
    addElement("duration_in_months", true)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PriceSerializer.nullable,
      Int.serializer().nullable)

  public override fun deserialize(decoder: Decoder): DaltaDorEntity.WarrantyEntity {
    var decoding = true

    // Bit 1 marks price and bit 2 marks duration. For example, input holding only
    // duration_in_months ends with seen = 2.
    var seen = 0
    var price: Price? = null
    var durationInMonths: Int? = null
    val composite = decoder.beginStructure(descriptor)
    while (decoding) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          // The value read so far is passed as the previous value, so a repeated key is decoded
          // again over it.
          price = composite.decodeNullableSerializableElement(descriptor, 0,
              PriceSerializer, price)
          seen = seen or 1
        }
        1 -> {
          durationInMonths = composite.decodeNullableSerializableElement(descriptor, 1,
              Int.serializer(), durationInMonths)
          seen = seen or 2
        }

        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return DaltaDorEntity.WarrantyEntity(seen, price, durationInMonths, null)
  }

  public override fun serialize(encoder: Encoder, value: DaltaDorEntity.WarrantyEntity) {
    val output = encoder.beginStructure(descriptor)
    DaltaDorEntity.WarrantyEntity.`write$Self$DaltaDorRepository`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
