/*
 * Reads and writes an InitPhoneNumberUpdateResponse whose only element, redirect_uri, is an
 * optional nullable string. Decoding loops over the reported indices until DECODE_DONE and builds
 * the response from whatever was read. Encoding wraps the response's own write method between
 * beginStructure and endStructure.
 */
package accountphonenumber.serializers

import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumberupdate.InitPhoneNumberUpdateResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object InitPhoneNumberUpdateResponseSerializer :
    GeneratedSerializer<InitPhoneNumberUpdateResponse> {
  /**
   * The true flag marks the element optional, so a body without redirect_uri is accepted rather
   * than rejected.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumberupdate.InitPhoneNumberUpdateResponse",
              this,
              1,
          )
          .apply { addElement("redirect_uri", true) }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): InitPhoneNumberUpdateResponse {
    val dec = decoder.beginStructure(descriptor)
    var flag = true
    var index = 0
    var slot0: String? = null
    while (flag) {
      index = dec.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> flag = false
        // The current slot0 is passed as the previous value, so a second redirect_uri key replaces
        // the first, and an explicit null in the input also yields null.
        0 -> slot0 = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), slot0)
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // There is no missing-field check here: an absent key leaves slot0 null, so an empty object {}
    // gives a response with a null redirect_uri.
    return InitPhoneNumberUpdateResponse(slot0)
  }

  override fun serialize(encoder: Encoder, value: InitPhoneNumberUpdateResponse) {
    val enc = encoder.beginStructure(descriptor)
    InitPhoneNumberUpdateResponse.`write$Self$AccountPhoneNumberRepository`(value, enc, descriptor)
    enc.endStructure(descriptor)
  }
}
