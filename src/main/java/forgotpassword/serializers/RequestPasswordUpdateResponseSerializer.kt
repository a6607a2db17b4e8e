/*
 * Converts a RequestPasswordUpdateResponse to and from a structure of two optional, nullable
 * strings. Decoding reads each element through the nullable path, sets a bit for each index it
 * reads, and builds the entity from that mask. Encoding delegates the field writing to the
 * entity's write$Self method on the same descriptor.
 */
package forgotpassword.serializers

import fr.ixvator.repositories.forgotpassword.internal.entities.RequestPasswordUpdateResponse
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

public object RequestPasswordUpdateResponseSerializer :
  GeneratedSerializer<RequestPasswordUpdateResponse> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.forgotpassword.internal.entities.RequestPasswordUpdateResponse",
      this, 2).apply {
    // Both keys are optional, so an empty object is valid input.
    addElement("request_id", true)
    addElement("redirect_uri", true)
  }

  /**
   * The nullable wrappers allow an explicit null for each element.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer.nullable,
      StringSerializer.nullable,
  )

  public override fun deserialize(decoder: Decoder): RequestPasswordUpdateResponse {
    val dec = decoder.beginStructure(descriptor)
    var bitField0 = 0
    var request_id: String? = null
    var redirect_uri: String? = null
    var shouldDecode = true
    while (shouldDecode) {
      when (val index = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          // A null read here still sets the bit. For example, an input with request_id null and no
          // redirect_uri gives bitField0 = 0x1 and leaves both values null.
          request_id = dec.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              request_id)
          bitField0 = bitField0 or 0x00000001
        }
        1 -> {
          redirect_uri = dec.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              redirect_uri)
          bitField0 = bitField0 or 0x00000002
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // With an empty input the mask is 0, which is how the constructor can tell that both elements
    // were absent rather than null.
    return RequestPasswordUpdateResponse(bitField0, request_id, redirect_uri, null)
  }

  public override fun serialize(encoder: Encoder, `value`: RequestPasswordUpdateResponse): Unit {
    val enc = encoder.beginStructure(descriptor)
    // This descriptor's indices determine where each field is written.
    RequestPasswordUpdateResponse.`write$Self$ForgotPasswordRepository_release`(value, enc,
        descriptor)
    enc.endStructure(descriptor)
  }
}
