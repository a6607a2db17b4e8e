/*
 * Serializes Short as a primitive. Its descriptor, named kotlin.Short with kind SHORT, is built
 * once, and both directions call the decoder's or encoder's short methods directly.
 */
package serializers5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ShortSerializer : KSerializer<Short> {
    private val shortDescriptor = CrashReporter("kotlin.Short", PrimitiveKind.SHORT)
    override val descriptor: SerialDescriptor get() = shortDescriptor
    override fun deserialize(decoder: Decoder) = decoder.decodeShort()
    override fun serialize(encoder: Encoder, value: Short) = encoder.encodeShort(value)
}
