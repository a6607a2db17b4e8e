/*
 * Converts OldConversationApiResult to and from a thirteen-element structure. The elements are
 * identifiers, item type, last message date, preview and attachment count, partner fields,
 * subject, unseen counter, integrations and a realtime context. Each element has its own decode
 * call chosen by type: plain string and int reads for required scalars, ZonedDateTimeSerializer
 * for the date, and OldRealTimeContextApiResultSerializer for the context. itemType and
 * integrations use entries 2 and 11 of the entity's `$childSerializers`. deserialize collects
 * holders and a thirteen-bit mask for the entity constructor, and childSerializers lists the same
 * serializers in the same index order.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.Integration
import fr.ixvator.repositories.messaging.entities.api.ItemType
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.OldRealTimeContextApiResult
import fr.ixvator.repositories.messaging.entities.api.OldRealTimeContextApiResultSerializer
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

/**
 * Automatically generated code to define the serialization of the [OldConversationApiResult] entity
 * using kotlinx.serialization.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object OldConversationApiResultSerializer : GeneratedSerializer<OldConversationApiResult> {
  /**
   * Indices follow these calls from 0 (conversationId) to 12 (realtimeContext), giving bit 1 shl n
   * per element, from 0x1 up to 0x1000; six elements are optional and seven required.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult",
      this, 13).apply {
    addElement("conversationId", isOptional = false)
    addElement("itemId", isOptional = false)
    addElement("itemType", isOptional = false)
    addElement("lastMessageDate", isOptional = false)
    addElement("lastMessagePreview", isOptional = true)
    addElement("lastMessageAttachmentsCount", isOptional = false)
    addElement("pageHash", isOptional = true)
    addElement("partnerId", isOptional = false)
    addElement("partnerName", isOptional = false)
    addElement("subject", isOptional = true)
    addElement("unseenCounter", isOptional = true)
    addElement("integrations", isOptional = true)
    addElement("realtimeContext", isOptional = true)
  }

  override fun deserialize(decoder: Decoder): OldConversationApiResult {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Read once, but only positions 2 and 11 are used; the other elements name their serializers
    // directly below.
    val KSerializer_ChildSerializers0 = OldConversationApiResult.`$childSerializers`
    var braces = true
    // Bit mask of the elements read, passed on to the serialization constructor
    var seen = 0
    var _conversationId: String? = null
    var _itemId: String? = null
    var _itemType: ItemType? = null
    var _lastMessageDate: ZonedDateTime? = null
    var _lastMessagePreview: String? = null
    // The Int holder defaults to 0, so a missing count looks like zero here; bit 0x20 is what
    // records whether it was read.
    var _lastMessageAttachmentsCount = 0
    var _pageHash: String? = null
    var _partnerId: String? = null
    var _partnerName: String? = null
    var _subject: String? = null
    // unseenCounter is a nullable Int, unlike the attachment count, and is read with a nullable
    // decode.
    var _unseenCounter: Int? = null
    var _integrations: List<Integration?>? = null
    var _realtimeContext: OldRealTimeContextApiResult? = null
    while (braces) {
      // Indices may arrive in any order, and anything outside 0 to 12 other than DECODE_DONE
      // raises UnknownFieldException.
      when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> braces = false
        0 -> {
          _conversationId = compositeDecoder.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          _itemId = compositeDecoder.decodeStringElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          // itemType is required and read non-nullable through the entity-provided serializer at
          // position 2.
          _itemType = compositeDecoder.decodeSerializableElement(descriptor, 2,
              KSerializer_ChildSerializers0[2].value as DeserializationStrategy<ItemType>, _itemType)
          seen = seen or 0x4
        }
        3 -> {
          // The date goes through ZonedDateTimeSerializer, and the holder keeps its null when the
          // element is absent.
          _lastMessageDate = compositeDecoder.decodeSerializableElement(descriptor, 3,
              ZonedDateTimeSerializer, _lastMessageDate)
          seen = seen or 0x8
        }
        4 -> {
          _lastMessagePreview = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
              StringSerializer as DeserializationStrategy<String?>, _lastMessagePreview)
          seen = seen or 0x10
        }
        5 -> {
          _lastMessageAttachmentsCount = compositeDecoder.decodeIntElement(descriptor, 5)
          seen = seen or 0x20
        }
        6 -> {
          _pageHash = compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
              StringSerializer as DeserializationStrategy<String?>, _pageHash)
          seen = seen or 0x40
        }
        7 -> {
          _partnerId = compositeDecoder.decodeStringElement(descriptor, 7)
          // Bits keep doubling past one byte: partnerId is 0x80 and partnerName is 0x100.
          seen = seen or 0x80
        }
        8 -> {
          _partnerName = compositeDecoder.decodeStringElement(descriptor, 8)
          seen = seen or 0x100
        }
        9 -> {
          _subject = compositeDecoder.decodeNullableSerializableElement(descriptor, 9,
              StringSerializer as DeserializationStrategy<String?>, _subject)
          seen = seen or 0x200
        }
        10 -> {
          _unseenCounter = compositeDecoder.decodeNullableSerializableElement(descriptor, 10,
              IntSerializer as DeserializationStrategy<Int?>, _unseenCounter)
          seen = seen or 0x400
        }
        11 -> {
          // A nullable list of nullable Integration, read with the serializer at position 11; an
          // explicit null list and an absent one differ only in bit 0x800.
          _integrations = compositeDecoder.decodeNullableSerializableElement(descriptor, 11,
              KSerializer_ChildSerializers0[11].value as DeserializationStrategy<List<Integration?>?>,
              _integrations)
          seen = seen or 0x800
        }
        12 -> {
          _realtimeContext = compositeDecoder.decodeNullableSerializableElement(descriptor, 12,
              OldRealTimeContextApiResultSerializer as DeserializationStrategy<OldRealTimeContextApiResult?>,
              _realtimeContext)
          // This is the highest bit, 0x1000, so a read of all thirteen elements yields seen =
          // 0x1FFF.
          seen = seen or 0x1000
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Arguments after the mask follow descriptor order. Example: only the seven required elements
    // present gives seen = 0x1 + 0x2 + 0x4 + 0x8 + 0x20 + 0x80 + 0x100 = 0x1AF.
    return OldConversationApiResult(seen, _conversationId, _itemId, _itemType, _lastMessageDate,
        _lastMessagePreview, _lastMessageAttachmentsCount, _pageHash, _partnerId, _partnerName,
        _subject, _unseenCounter, _integrations, _realtimeContext, null)
  }

  override fun childSerializers(): Array<KSerializer<out Any?>> {
    val KSerializer_ChildSerializers0 = OldConversationApiResult.`$childSerializers`
    // Thirteen entries in descriptor order, with nullable wrappers exactly at the indices read
    // with decodeNullableSerializableElement (4, 6, 9, 10, 11, 12); index 11 is cast to
    // KSerializer<Any> so nullable can be applied.
    return arrayOf(StringSerializer, StringSerializer, KSerializer_ChildSerializers0[2].value,
        ZonedDateTimeSerializer, StringSerializer.nullable, IntSerializer, StringSerializer.nullable,
        StringSerializer, StringSerializer, StringSerializer.nullable, IntSerializer.nullable,
        (KSerializer_ChildSerializers0[11].value as KSerializer<Any>).nullable,
        OldRealTimeContextApiResultSerializer.nullable)
  }

  /**
   * Element writing is left to write$Self under the same descriptor, between the structure's begin
   * and end calls.
   */
  override fun serialize(encoder: Encoder, `value`: OldConversationApiResult) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    OldConversationApiResult.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
