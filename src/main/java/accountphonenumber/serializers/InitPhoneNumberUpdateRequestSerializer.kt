/*
 * Reads and writes an InitPhoneNumberUpdateRequest as a structure holding one string element,
 * redirect_uri. deserialize asks the decoder for element indices until DECODE_DONE, keeps the
 * string found at index 0, and builds the request only after the structure is closed. serialize
 * opens a structure, lets the request's own write method emit the field, then closes it.
 */
package accountphonenumber.serializers

import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumberupdate.InitPhoneNumberUpdateRequest
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object InitPhoneNumberUpdateRequestSerializer :
    GeneratedSerializer<InitPhoneNumberUpdateRequest> {
  /**
   * The false flag marks redirect_uri as not optional, and the count 1 must match the single
   * addElement call.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumberupdate.InitPhoneNumberUpdateRequest",
              this,
              1,
          )
          .apply { addElement("redirect_uri", false) }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): InitPhoneNumberUpdateRequest {
    val dec = decoder.beginStructure(descriptor)
    var flag = true
    var index = 0
    var slot0: String? = null
    while (flag) {
      index = dec.decodeElementIndex(descriptor)
      // A repeated redirect_uri key overwrites the earlier value, and any index besides 0 or
      // DECODE_DONE throws UnknownFieldException.
      when (index) {
        CompositeDecoder.DECODE_DONE -> flag = false
        0 -> slot0 = dec.decodeStringElement(descriptor, 0)
        else -> throw UnknownFieldException(index)
      }
    }
    // Closing comes before the null check, so an input without redirect_uri fails with
    // MissingFieldException only after the structure is ended.
    dec.endStructure(descriptor)
    // redirect_uri is a required field
    return InitPhoneNumberUpdateRequest(
        slot0 ?: throw MissingFieldException("redirect_uri", descriptor.serialName))
  }

  override fun serialize(encoder: Encoder, value: InitPhoneNumberUpdateRequest) {
    val enc = encoder.beginStructure(descriptor)
    InitPhoneNumberUpdateRequest.`write$Self$AccountPhoneNumberRepository`(value, enc, descriptor)
    enc.endStructure(descriptor)
  }
}
