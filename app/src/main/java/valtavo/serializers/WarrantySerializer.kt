/*
 * Serializes Warranty by passing both reading and writing to a FallbackEnumSerializer built from
 * Warranty.generatedSerializer() and Warranty.NONE.
 */
package valtavo.serializers

import serializers7.FallbackEnumSerializer
import fr.ixvator.repositories.valtavo.entity.Warranty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object WarrantySerializer : KSerializer<Warranty> {
    private val keepSerializer = kotlin.run {
        FallbackEnumSerializer(Warranty.generatedSerializer(), Warranty.NONE)
    }

    /**
     * This descriptor is not built here. It is read from the wrapper's serializer property on each
     * access, so it is whatever that wrapper exposes.
     */
    override val descriptor: SerialDescriptor
        get() = keepSerializer.serializer.descriptor

    override fun deserialize(decoder: Decoder): Warranty {
        return keepSerializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: Warranty) {
        keepSerializer.serialize(encoder, value)
    }
}
