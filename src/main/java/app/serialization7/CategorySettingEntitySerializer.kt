/*
 * Converts a CategorySettingEntity to and from a four-element structure. The descriptor fixes each
 * element's name, index and optional flag, and childSerializers lists one serializer per index in
 * that same order. deserialize and serialize both wrap their work in beginStructure and
 * endStructure on this descriptor. Decoding gathers values in locals and records in bitField0
 * which indices it read, then passes both to the entity's constructor. Encoding leaves the
 * per-field writing to the entity's own write$Self method.
 */
package app.serialization7

import fr.ixvator.repositories.libertixrepository.entities.CategorySettingEntity
import fr.ixvator.repositories.libertixrepository.entities.QueryEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object CategorySettingEntitySerializer : GeneratedSerializer<CategorySettingEntity> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.entities.CategorySettingEntity",
      this, 4).apply {
    // Only id is flagged optional, so input may leave it out while catId, code and queries must
    // appear. These positions are the indices matched in deserialize and childSerializers, so any
    // reorder must be made in all three places.
    addElement("id", true)
    addElement("catId", false)
    addElement("code", false)
    addElement("queries", false)
  }

  /**
   * Index 3 takes the entity's lazily built list serializer rather than building a new one here.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      IntSerializer,
      StringSerializer,
      StringSerializer,
      CategorySettingEntity.`$childSerializers`[3].value,
  )

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): CategorySettingEntity {
    // Entry 3 is cast to a List<QueryEntity> strategy further down, which is why the
    // unchecked-cast warning is suppressed.
    val lazySerialzers = CategorySettingEntity.`$childSerializers`
    val dec = decoder.beginStructure(descriptor)
    var bitField0 = 0
    var id = 0
    var catId: String? = null
    var code: String? = null
    var queries: List<QueryEntity>? = null
    var shouldDecode = true
    // The format decides the order of indices, so the loop accepts any order and ends only on
    // DECODE_DONE. A repeated index overwrites the earlier value.
    while (shouldDecode) {
      when (val index = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          id = dec.decodeIntElement(descriptor, index)
          // Each index sets its own bit: input holding only catId and code ends with bitField0 =
          // 0x2 or 0x4 = 0x6, and id stays 0.
          bitField0 = bitField0 or 0x00000001
        }
        1 -> {
          catId = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000002
        }
        2 -> {
          code = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000004
        }
        3 -> {
          queries = dec.decodeSerializableElement(descriptor, index,
              lazySerialzers[3].value as DeserializationStrategy<List<QueryEntity>>, queries)
          bitField0 = bitField0 or 0x00000008
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // The mask goes with the values so the constructor can see which elements were never read.
    return CategorySettingEntity(bitField0, id, catId, code, queries, null)
  }

  public override fun serialize(encoder: Encoder, `value`: CategorySettingEntity): Unit {
    val enc = encoder.beginStructure(descriptor)
    // Receiving this descriptor keeps the write method's element indices the same as the ones used
    // for decoding.
    CategorySettingEntity.`write$Self$LibertixRepository_release`(value, enc, descriptor)
    enc.endStructure(descriptor)
  }
}
