/*
 * Converts a SlotEntity to and from a structure of seven elements: two ints followed by five
 * strings. The descriptor marks which keys may be absent, and childSerializers lists one
 * serializer per index in descriptor order. deserialize reads indices until DECODE_DONE, stores
 * each value and sets a bit for it, then builds the entity from those bits and the values.
 * serialize opens the structure, lets the entity's write$Self method emit the fields and closes
 * the structure.
 */
package app.serialization7

import fr.ixvator.repositories.libertixrepository.entities.SlotEntity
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

public object SlotEntitySerializer : GeneratedSerializer<SlotEntity> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.entities.SlotEntity",
      this, 7).apply {
    // id and pageSettingUuid are the only optional elements. Input missing just those two ends
    // with bitField0 = 0x7F minus 0x01 and 0x10, which is 0x6E.
    addElement("id", true)
    addElement("position", false)
    addElement("positionName", false)
    addElement("settingsId", false)
    addElement("pageSettingUuid", true)
    addElement("trackingCode", false)
    addElement("backfill", false)
  }

  /**
   * The two IntSerializer entries match id and position at indices 0 and 1.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      IntSerializer,
      IntSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
  )

  public override fun deserialize(decoder: Decoder): SlotEntity {
    val dec = decoder.beginStructure(descriptor)
    var bitField0 = 0
    // The Int locals start at 0 because they cannot hold null, so only the mask shows whether they
    // were read.
    var id = 0
    var position = 0
    var positionName: String? = null
    var settingsId: String? = null
    var pageSettingUuid: String? = null
    var trackingCode: String? = null
    var backfill: String? = null
    var shouldDecode = true
    while (shouldDecode) {
      // Any index the descriptor does not define ends decoding with UnknownFieldException.
      when (val index = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          id = dec.decodeIntElement(descriptor, index)
          bitField0 = bitField0 or 0x00000001
        }
        1 -> {
          position = dec.decodeIntElement(descriptor, index)
          bitField0 = bitField0 or 0x00000002
        }
        2 -> {
          positionName = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000004
        }
        3 -> {
          settingsId = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000008
        }
        4 -> {
          pageSettingUuid = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000010
        }
        5 -> {
          trackingCode = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000020
        }
        6 -> {
          backfill = dec.decodeStringElement(descriptor, index)
          // backfill is bit 6 (0x40), so a complete input gives 0x7F.
          bitField0 = bitField0 or 0x00000040
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // The mask and all seven values are passed in descriptor order.
    return SlotEntity(bitField0, id, position, positionName, settingsId, pageSettingUuid,
        trackingCode, backfill, null)
  }

  public override fun serialize(encoder: Encoder, `value`: SlotEntity): Unit {
    val enc = encoder.beginStructure(descriptor)
    // The same descriptor keeps the encoded indices identical to the decoded ones.
    SlotEntity.`write$Self$LibertixRepository_release`(value, enc, descriptor)
    enc.endStructure(descriptor)
  }
}
