/*
 * Converts a PageDetailEntity to and from a structure of six string elements. The descriptor,
 * childSerializers and the index branches in deserialize all use the same order: pageLayout,
 * pageMode, pageName, pageType, platform, uuid. Decoding fills nullable locals and sets one bit of
 * bitField0 for each element it reads, then builds the entity from the mask and the values.
 * Encoding opens the structure, hands the field writing to the entity's write$Self method and
 * closes the structure.
 */
package app.serialization7

import fr.ixvator.repositories.libertixrepository.entities.PageDetailEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object PageDetailEntitySerializer : GeneratedSerializer<PageDetailEntity> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.entities.PageDetailEntity",
      this, 6).apply {
    // None of the six elements is optional, so input must supply every key.
    addElement("pageLayout", false)
    addElement("pageMode", false)
    addElement("pageName", false)
    addElement("pageType", false)
    addElement("platform", false)
    addElement("uuid", false)
  }

  /**
   * The serializers are listed by index, and every element uses StringSerializer.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
  )

  public override fun deserialize(decoder: Decoder): PageDetailEntity {
    val dec = decoder.beginStructure(descriptor)
    // Bit n of this mask means element n was read; the locals start as null so that an element
    // that was not read can be told apart.
    var bitField0 = 0
    var pageLayout: String? = null
    var pageMode: String? = null
    var pageName: String? = null
    var pageType: String? = null
    var platform: String? = null
    var uuid: String? = null
    var shouldDecode = true
    while (shouldDecode) {
      // Indices arrive in whatever order the format reads them, and the loop runs until
      // DECODE_DONE.
      when (val index = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          pageLayout = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000001
        }
        1 -> {
          pageMode = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000002
        }
        2 -> {
          pageName = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000004
        }
        3 -> {
          pageType = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000008
        }
        4 -> {
          platform = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000010
        }
        5 -> {
          uuid = dec.decodeStringElement(descriptor, index)
          // 0x20 is bit 5, matching uuid's index, so an input with all six keys ends with
          // bitField0 = 0x3F.
          bitField0 = bitField0 or 0x00000020
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // Absent elements reach the constructor as null values with a clear bit in the mask.
    return PageDetailEntity(bitField0, pageLayout, pageMode, pageName, pageType, platform, uuid,
        null)
  }

  public override fun serialize(encoder: Encoder, `value`: PageDetailEntity): Unit {
    val enc = encoder.beginStructure(descriptor)
    // The write method receives this descriptor so that its element indices line up with the ones
    // used for decoding.
    PageDetailEntity.`write$Self$LibertixRepository_release`(value, enc, descriptor)
    enc.endStructure(descriptor)
  }
}
