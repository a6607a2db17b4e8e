/*
 * Converts BlockedUserApiResult to and from a three-element structure: a boolean isBlockedUser
 * followed by the strings blockedUserId and userId, all declared required. deserialize collects
 * the elements into holders and a bit mask in the order the decoder presents them, then passes the
 * mask and holders to the entity constructor. serialize wraps write$Self between beginStructure
 * and endStructure.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.BlockedUserApiResult
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Automatically generated code to define the serialization of the [BlockedUserApiResult] entity
 * using kotlinx.serialization.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object BlockedUserApiResultSerializer : GeneratedSerializer<BlockedUserApiResult> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.BlockedUserApiResult",
      this, 3).apply {
    // All three elements are required, so a full read sets seen to 0x7.
    addElement("isBlockedUser", isOptional = false)
    addElement("blockedUserId", isOptional = false)
    addElement("userId", isOptional = false)
  }

  override fun deserialize(decoder: Decoder): BlockedUserApiResult {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var braces = true
    // Bit mask of the elements read, passed on to the serialization constructor
    var seen = 0
    // The primitive holder defaults to false, so a missing isBlockedUser looks like an explicit
    // false here; only bit 0x1 of seen records that it was read.
    var _isBlockedUser = false
    var _blockedUserId: String? = null
    var _userId: String? = null
    while (braces) {
      // Any index outside 0 to 2, other than DECODE_DONE, raises UnknownFieldException with that
      // index.
      when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> braces = false
        0 -> {
          _isBlockedUser = compositeDecoder.decodeBooleanElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          // decodeStringElement reads a non-null string, so these elements take no null from the
          // input even though their holders start as null.
          _blockedUserId = compositeDecoder.decodeStringElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          _userId = compositeDecoder.decodeStringElement(descriptor, 2)
          seen = seen or 0x4
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: input carrying only userId yields seen = 0x4, with _isBlockedUser false and
    // _blockedUserId null.
    return BlockedUserApiResult(seen, _isBlockedUser, _blockedUserId, _userId, null)
  }

  /**
   * Same order as the descriptor: a boolean, then two strings, none nullable.
   */
  override fun childSerializers(): Array<KSerializer<out Any?>> =
      arrayOf(BooleanSerializer, StringSerializer, StringSerializer)

  override fun serialize(encoder: Encoder, `value`: BlockedUserApiResult) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    BlockedUserApiResult.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
