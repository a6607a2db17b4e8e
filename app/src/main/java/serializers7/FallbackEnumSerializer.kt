/*
 * Wraps another enum serializer so that decoding yields the fallback constant instead of throwing,
 * while encoding and the descriptor pass straight through unchanged.
 */
package serializers7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class FallbackEnumSerializer<T : Enum<T>>(
    val serializer: KSerializer<T>,
   public val  fallback: T
) : KSerializer<T> {
    /**
     * Reusing the wrapped descriptor keeps the enum shape identical for formats and schemas.
     */
    public final override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    // Any value that fails to decode is replaced by the fallback.
    public override fun deserialize(decoder: Decoder): T {
        return runCatching { serializer.deserialize(decoder) }.getOrDefault(fallback)
    }

    /**
     * Encoding is not guarded, so the fallback itself is written like any other constant.
     */
    public override fun serialize(encoder: Encoder, value: T) {
        serializer.serialize(encoder, value)
    }
}
