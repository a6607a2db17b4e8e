/*
 * Handles VehiclePricingData, which has two optional nullable elements, "checksum" and "value",
 * with "value" delegated to VehiclePricingEntitySerializer. Decoding keeps no presence mask, so an
 * absent key just leaves its local at null and {} yields VehiclePricingData(checksum = null, value
 * = null). Encoding writes an element only when it is non-null or the format asks for default
 * values to be written. A null field therefore normally produces no key at all.
 */
package app.serializers7

import fr.ixvator.repository.vehiclepricing.entities.VehiclePricingData
import fr.ixvator.repository.vehiclepricing.entities.VehiclePricingEntity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VehiclePricingDataSerializer : GeneratedSerializer<VehiclePricingData> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repository.vehiclepricing.entities.VehiclePricingData") {
        // isOptional = true allows both keys to be absent, which is why deserialize never throws
        // MissingFieldException.
        element("checksum", String.serializer().nullable.descriptor, isOptional = true)
        element("value", VehiclePricingEntitySerializer.nullable.descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, VehiclePricingEntitySerializer.nullable)

    override fun deserialize(decoder: Decoder): VehiclePricingData = decoder.decodeStructure(descriptor) {
        // Null serves both as the start value and as the result for an absent key, matching the
        // null default that serialize relies on when it skips an element.
        var checksum: String? = null
        var value: VehiclePricingEntity? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // A repeated key is decoded again with the current value passed in as the previous
                // value.
                0 -> checksum = decodeNullableSerializableElement(descriptor, index, String.serializer(), checksum)
                // Nested content is handed to VehiclePricingEntitySerializer, and a JSON null
                // yields a null value.
                1 -> value = decodeNullableSerializableElement(descriptor, index, VehiclePricingEntitySerializer, value)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        VehiclePricingData(checksum = checksum, value = value)
    }

    override fun serialize(encoder: Encoder, value: VehiclePricingData) = encoder.encodeStructure(descriptor) {
        // optional elements are skipped when they hold their null default
        if (shouldEncodeElementDefault(descriptor, 0) || value.checksum != null) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.checksum)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
            encodeNullableSerializableElement(descriptor, 1, VehiclePricingEntitySerializer, value.value)
        }
    }
}
