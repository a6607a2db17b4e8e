/*
 * Delegates descriptor, encoding and decoding to the serializer LocalDate.serializer() returns,
 * fetched once into a field, so output matches that built-in form exactly while giving the program
 * a named object to reference.
 */
package serializers7

import kotlinx.datetime.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateSerializer : KSerializer<LocalDate> {
  private final val serializer: KSerializer<LocalDate> = LocalDate.serializer()

  final override val descriptor: SerialDescriptor
    get() { return serializer.descriptor }

  override fun deserialize(decoder: Decoder): LocalDate {
    return serializer.deserialize(decoder)
  }

  override fun serialize(encoder: Encoder, value: LocalDate) {
    serializer.serialize(encoder, value)
  }
}
