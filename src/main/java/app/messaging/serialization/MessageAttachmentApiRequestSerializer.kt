/*
 * Converts MessageAttachmentApiRequest to and from a two-element structure of required strings,
 * path then contentType. deserialize reads whichever of the two the decoder presents and tracks
 * each one in a bit mask. It then passes the mask with both holders to the entity constructor.
 * serialize places write$Self between beginStructure and endStructure.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.MessageAttachmentApiRequest
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Automatically generated code to define the serialization of the [MessageAttachmentApiRequest]
 * entity using kotlinx.serialization.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object MessageAttachmentApiRequestSerializer :
    GeneratedSerializer<MessageAttachmentApiRequest> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.MessageAttachmentApiRequest",
      this, 2).apply {
    // path is index 0 (bit 0x1) and contentType is index 1 (bit 0x2).
    addElement("path", isOptional = false)
    addElement("contentType", isOptional = false)
  }

  override fun deserialize(decoder: Decoder): MessageAttachmentApiRequest {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var braces = true
    // Bit mask of the elements read, passed on to the serialization constructor
    var seen = 0
    // Holders begin null and stay null for any element that never appears.
    var _path: String? = null
    var _contentType: String? = null
    while (braces) {
      when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> braces = false
        0 -> {
          // decodeStringElement reads a non-null string, so neither element accepts a null value
          // from the input.
          _path = compositeDecoder.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          _contentType = compositeDecoder.decodeStringElement(descriptor, 1)
          seen = seen or 0x2
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: both elements present gives seen = 0x3, while only contentType gives 0x2 with _path
    // null.
    return MessageAttachmentApiRequest(seen, _path, _contentType, null)
  }

  /**
   * Two plain string serializers in descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<out Any?>> =
      arrayOf(StringSerializer, StringSerializer)

  override fun serialize(encoder: Encoder, `value`: MessageAttachmentApiRequest) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    MessageAttachmentApiRequest.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
