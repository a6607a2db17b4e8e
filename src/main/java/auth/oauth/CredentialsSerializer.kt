/*
 * Reads and writes Credentials with kotlinx.serialization under three nullable keys:
 * refresh_token, access_token and expires_in. The descriptor fixes their element indices at 0 to
 * 2. Deserialize maps each index back to a field and records in a bit mask which ones were read,
 * then passes that mask to the Credentials constructor. Writing is handed to a static helper on
 * Credentials, between the begin and end structure calls.
 */
package auth.oauth

import fr.ixvator.repositories.authorizer.entities.Credentials
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CredentialsSerializer: GeneratedSerializer<Credentials> {
  /**
   * Each element is added as optional (second argument true), so any of the three keys may be
   * missing from the input.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("fr.ixvator.repositories.authorizer.entities.Credentials", CredentialsSerializer, 3).apply {
      addElement("refresh_token", true)
      addElement("access_token", true)
      addElement("expires_in", true)
    }
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable,
    String.serializer().nullable,
    Int.serializer().nullable
  )
  override fun deserialize(decoder: Decoder): Credentials {
    val descriptor = descriptor
    val decoderComposite = decoder.beginStructure(descriptor)
    // Bit 0x1, 0x2 or 0x4 is set when index 0, 1 or 2 is read. For example, input holding only
    // access_token and expires_in gives 0x2 or 0x4 = 6.
    var bitMask: Int = 0
    var refreshToken: String? = null
    var accessToken: String? = null
    var expiresIn: Int? = null
    var hasMore = true
    while (hasMore) {
      val index = decoderComposite.decodeElementIndex(descriptor)
      // An index of -1 means the decoder has no more elements, so the loop ends.
      if (index == -1) {
        hasMore = false
        continue
      }
      if (index == 0) {
        // The value read so far is passed in as the previous value. If the key appears again, the
        // later read takes its place.
        refreshToken = decoderComposite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), refreshToken)
        bitMask = bitMask or 0x1
        continue
      }
      if (index == 1) {
        accessToken = decoderComposite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), accessToken)
        bitMask = bitMask or 0x2
        continue
      }
      if (index == 2) {
        expiresIn = decoderComposite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), expiresIn)
        bitMask = bitMask or 0x4
        continue
      }
      // Any index other than 0, 1 or 2 is rejected rather than skipped.
      throw UnknownFieldException(index)
    }
    // Must run before returning so the decoder closes the structure it opened.
    decoderComposite.endStructure(descriptor)
    return Credentials(bitMask, refreshToken, accessToken, expiresIn, null)
  }
  override fun serialize(encoder: Encoder, value: Credentials) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    Credentials.`write$Self$AuthorizerRepository`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
