/*
 * Converts a RequestPasswordUpdateRequest to and from a structure of five elements keyed by
 * snake_case names: four strings and one boolean. The descriptor, childSerializers and the
 * branches in deserialize share one index order. Decoding records each index it reads in bitField0
 * and passes that mask, together with the values, to the entity's constructor. Encoding delegates
 * the field writing to the entity's write$Self method between beginStructure and endStructure.
 */
package forgotpassword.serializers

import fr.ixvator.repositories.forgotpassword.internal.entities.RequestPasswordUpdateRequest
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

public object RequestPasswordUpdateRequestSerializer :
  GeneratedSerializer<RequestPasswordUpdateRequest> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.forgotpassword.internal.entities.RequestPasswordUpdateRequest",
      this, 5).apply {
    // These serial names are the keys matched in input. All five are required.
    addElement("email", false)
    addElement("purpose", false)
    addElement("client_id", false)
    addElement("redirect_uri", false)
    addElement("linked_account", false)
  }

  /**
   * BooleanSerializer sits at index 4, matching linked_account.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      BooleanSerializer,
  )

  public override fun deserialize(decoder: Decoder): RequestPasswordUpdateRequest {
    val dec = decoder.beginStructure(descriptor)
    var bitField0 = 0
    var email: String? = null
    var purpose: String? = null
    var client_id: String? = null
    var redirect_uri: String? = null
    // This local starts as false because a Boolean cannot hold null, so only bit 0x10 shows
    // whether the element was read.
    var linked_account: Boolean = false
    var shouldDecode = true
    while (shouldDecode) {
      // Elements may arrive in any order; a repeated key overwrites the earlier value.
      when (val index = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          email = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000001
        }
        1 -> {
          purpose = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000002
        }
        2 -> {
          client_id = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000004
        }
        3 -> {
          redirect_uri = dec.decodeStringElement(descriptor, index)
          bitField0 = bitField0 or 0x00000008
        }
        4 -> {
          linked_account = dec.decodeBooleanElement(descriptor, index)
          // An input with all five keys ends with bitField0 = 0x1F.
          bitField0 = bitField0 or 0x00000010
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // The Kotlin locals keep the serial names so that each value lines up with its key.
    return RequestPasswordUpdateRequest(bitField0, email, purpose, client_id, redirect_uri,
        linked_account, null)
  }

  public override fun serialize(encoder: Encoder, `value`: RequestPasswordUpdateRequest): Unit {
    val enc = encoder.beginStructure(descriptor)
    // The write method receives this descriptor so its indices match the decoding order.
    RequestPasswordUpdateRequest.`write$Self$ForgotPasswordRepository_release`(value, enc,
        descriptor)
    enc.endStructure(descriptor)
  }
}
