/*
 * Serializes Theme by delegating decoding and encoding to one FallbackEnumSerializer made from the
 * generated Theme serializer and Theme.UNKNOWN.
 */
package zalvavo.serializers

import com.fenlelia.domains.zalvavo.entities.Theme
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

// Falls back to Theme.UNKNOWN for values the enum doesn't declare
internal object ThemeSerializer : KSerializer<Theme> {
    @JvmField
    val serializer = FallbackEnumSerializer(Theme.serializer(), Theme.UNKNOWN)

    override val descriptor: SerialDescriptor
        get() = serializer.serializer.descriptor

    /**
     * Returns the wrapper's result as is, so whichever constant it yields, UNKNOWN included,
     * reaches the caller unchanged.
     */
    override fun deserialize(decoder: Decoder): Theme {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: Theme) {
        serializer.serialize(encoder, value)
    }
}
