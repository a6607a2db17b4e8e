/*
 * Encodes and decodes LayoutId by forwarding deserialize and serialize to one
 * FallbackEnumSerializer built from the enum's generated serializer and LayoutId.UNKNOWN.
 */
package zalvavo.serializers

import com.fenlelia.domains.zalvavo.entities.LayoutId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

// Falls back to LayoutId.UNKNOWN for values the enum doesn't declare
internal object LayoutIdSerializer : KSerializer<LayoutId> {
    @JvmField
    val serializer = FallbackEnumSerializer(LayoutId.serializer(), LayoutId.UNKNOWN)

    /**
     * The descriptor is read through the wrapper's `serializer` property on each access rather
     * than stored in this object.
     */
    override val descriptor: SerialDescriptor
        get() = serializer.serializer.descriptor

    override fun deserialize(decoder: Decoder): LayoutId {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: LayoutId) {
        serializer.serialize(encoder, value)
    }
}
