/*
 * Converts a PageSettingEntity to and from a five-element structure that nests two lists and an
 * optional PageDetailEntity. The list elements use serializers held lazily in the entity's
 * `$childSerializers` array, and the detail element is handled by PageDetailEntitySerializer.
 * Decoding loops over the indices the format reports, stores each value and sets one bit per
 * index, then builds the entity from the mask. Encoding wraps the entity's write$Self method in
 * beginStructure and endStructure on the same descriptor.
 */
package app.serialization7

import fr.ixvator.repositories.libertixrepository.entities.CategorySettingEntity
import fr.ixvator.repositories.libertixrepository.entities.PageDetailEntity
import fr.ixvator.repositories.libertixrepository.entities.PageSettingEntity
import fr.ixvator.repositories.libertixrepository.entities.SlotEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object PageSettingEntitySerializer : GeneratedSerializer<PageSettingEntity> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.entities.PageSettingEntity",
      this, 5).apply {
    addElement("uuid", false)
    addElement("pageType", false)
    addElement("categories", false)
    addElement("slots", false)
    // pageDetail is not flagged optional even though its value can be null, so an explicit null
    // still counts as a supplied element.
    addElement("pageDetail", false)
  }

  /**
   * Indices 2 and 3 reuse the entity's lazy list serializers; index 4 is wrapped in nullable so
   * that a null value is accepted.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer,
      PageSettingEntity.`$childSerializers`[2].value,
      PageSettingEntity.`$childSerializers`[3].value,
      PageDetailEntitySerializer.nullable,
  )

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): PageSettingEntity {
    // Entries 2 and 3 are cast to typed list strategies below, which is why the unchecked-cast
    // warning is suppressed.
    val lazySerialzers = PageSettingEntity.`$childSerializers`
    val dec = decoder.beginStructure(descriptor)
    var bitField0 = 0
    var uuid: String? = null
    var pageType: String? = null
    var categories: List<CategorySettingEntity>? = null
    var slots: List<SlotEntity>? = null
    var pageDetail: PageDetailEntity? = null
    var shouldDecode = true
    while (shouldDecode) {
      // The order comes from the format; the loop ends only on DECODE_DONE, and any index outside
      // 0 to 4 throws.
      when (val index = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          uuid = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000001
        }
        1 -> {
          pageType = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000002
        }
        2 -> {
          categories = dec.decodeSerializableElement(descriptor, index,
              lazySerialzers[2].value as DeserializationStrategy<List<CategorySettingEntity>>,
              categories)
          bitField0 = bitField0 or 0x00000004
        }
        3 -> {
          slots = dec.decodeSerializableElement(descriptor, index,
              lazySerialzers[3].value as DeserializationStrategy<List<SlotEntity>>, slots)
          bitField0 = bitField0 or 0x00000008
        }
        4 -> {
          // This call handles the null marker itself before delegating to the non-null
          // PageDetailEntitySerializer.
          pageDetail = dec.decodeNullableSerializableElement(descriptor, index,
              PageDetailEntitySerializer, pageDetail)
          // The bit is set even when the decoded value is null. For example, a pageDetail holding
          // null with all other keys present gives bitField0 = 0x1F.
          bitField0 = bitField0 or 0x00000010
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // Required elements that were not read reach the constructor as null values with their bits
    // clear.
    return PageSettingEntity(bitField0, uuid, pageType, categories, slots, pageDetail, null)
  }

  public override fun serialize(encoder: Encoder, `value`: PageSettingEntity): Unit {
    val enc = encoder.beginStructure(descriptor)
    // Field writing is delegated to the entity, using this descriptor's indices.
    PageSettingEntity.`write$Self$LibertixRepository_release`(value, enc, descriptor)
    enc.endStructure(descriptor)
  }
}
