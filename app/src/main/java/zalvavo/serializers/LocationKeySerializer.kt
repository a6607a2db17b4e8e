/*
 * Serializes LocationKey with one FallbackEnumSerializer that wraps the generated enum serializer
 * and LocationKey.UNKNOWN; this object adds no logic of its own and forwards descriptor,
 * deserialize and serialize to that wrapper.
 */
package zalvavo.serializers

import com.fenlelia.domains.zalvavo.entities.LocationKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

// Falls back to LocationKey.UNKNOWN for values the enum doesn't declare
internal object LocationKeySerializer : KSerializer<LocationKey> {
    @JvmField
    val serializer = FallbackEnumSerializer(LocationKey.serializer(), LocationKey.UNKNOWN)

    override val descriptor: SerialDescriptor
        get() = serializer.serializer.descriptor

    override fun deserialize(decoder: Decoder): LocationKey {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: LocationKey) {
        serializer.serialize(encoder, value)
    }
}
