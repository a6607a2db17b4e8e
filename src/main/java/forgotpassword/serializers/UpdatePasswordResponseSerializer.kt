/*
 * Converts an UpdatePasswordResponse to and from a structure with one optional, nullable
 * redirect_uri string. Decoding loops until DECODE_DONE, reads the element through the nullable
 * path, sets bit 0x1 when it was read and builds the entity from that mask. Encoding delegates the
 * field writing to the entity's write$Self method.
 */
package forgotpassword.serializers

import fr.ixvator.repositories.forgotpassword.internal.entities.UpdatePasswordResponse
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

public object UpdatePasswordResponseSerializer : GeneratedSerializer<UpdatePasswordResponse> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.forgotpassword.internal.entities.UpdatePasswordResponse",
      this, 1).apply {
    // The key is optional, so an empty object decodes with the mask left at 0.
    addElement("redirect_uri", true)
  }

  /**
   * The nullable wrapper lets the single element carry an explicit null.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer.nullable,
  )

  public override fun deserialize(decoder: Decoder): UpdatePasswordResponse {
    val dec = decoder.beginStructure(descriptor)
    var bitField0 = 0
    var redirect_uri: String? = null
    var shouldDecode = true
    while (shouldDecode) {
      when (val index = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          // An explicit null still marks the element as read: the value is null and bitField0 =
          // 0x1.
          redirect_uri = dec.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              redirect_uri)
          bitField0 = bitField0 or 0x00000001
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // The mask lets the constructor tell an absent redirect_uri (0) from an explicit null (0x1).
    return UpdatePasswordResponse(bitField0, redirect_uri, null)
  }

  public override fun serialize(encoder: Encoder, `value`: UpdatePasswordResponse): Unit {
    val enc = encoder.beginStructure(descriptor)
    // The write method uses this descriptor's index 0 for redirect_uri.
    UpdatePasswordResponse.`write$Self$ForgotPasswordRepository_release`(value, enc, descriptor)
    enc.endStructure(descriptor)
  }
}
