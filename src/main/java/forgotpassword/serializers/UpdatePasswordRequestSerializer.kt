/*
 * Converts an UpdatePasswordRequest to and from a structure of five elements: four strings and a
 * boolean, all required. The descriptor, childSerializers and the decode branches share the order
 * password, client_id, challenge, request_id, linked_account. Decoding stores each element it
 * reads, sets one bit for it and passes the mask with the values to the constructor. Encoding lets
 * the entity's write$Self method write the fields between beginStructure and endStructure.
 */
package forgotpassword.serializers

import fr.ixvator.repositories.forgotpassword.internal.entities.UpdatePasswordRequest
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

public object UpdatePasswordRequestSerializer : GeneratedSerializer<UpdatePasswordRequest> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.forgotpassword.internal.entities.UpdatePasswordRequest",
      this, 5).apply {
    // No element is optional, so each key must be present in the input.
    addElement("password", false)
    addElement("client_id", false)
    addElement("challenge", false)
    addElement("request_id", false)
    addElement("linked_account", false)
  }

  /**
   * There is one serializer per index; the BooleanSerializer sits at index 4.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      BooleanSerializer,
  )

  public override fun deserialize(decoder: Decoder): UpdatePasswordRequest {
    val dec = decoder.beginStructure(descriptor)
    var bitField0 = 0
    var password: String? = null
    var client_id: String? = null
    var challenge: String? = null
    var request_id: String? = null
    // This starts as false because a Boolean cannot be null, so bit 0x10 is the only sign that the
    // element was read.
    var linked_account: Boolean = false
    var shouldDecode = true
    while (shouldDecode) {
      // The loop takes indices in the order the format gives them and stops at DECODE_DONE.
      when (val index = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          password = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000001
        }
        1 -> {
          client_id = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000002
        }
        2 -> {
          challenge = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000004
        }
        3 -> {
          request_id = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000008
        }
        4 -> {
          linked_account = dec.decodeBooleanElement(descriptor, index)
          // If every key is supplied, bitField0 ends as 0x1F.
          bitField0 = bitField0 or 0x00000010
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // Unread strings arrive at the constructor as null values with their bits clear.
    return UpdatePasswordRequest(bitField0, password, client_id, challenge, request_id,
        linked_account, null)
  }

  public override fun serialize(encoder: Encoder, `value`: UpdatePasswordRequest): Unit {
    val enc = encoder.beginStructure(descriptor)
    // Decoding and encoding use the same descriptor, so the indices agree.
    UpdatePasswordRequest.`write$Self$ForgotPasswordRepository_release`(value, enc, descriptor)
    enc.endStructure(descriptor)
  }
}
