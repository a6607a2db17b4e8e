/*
 * Handles RawVehiclePricingData, a wrapper with one nullable element "p2p_vehicle_pricing" whose
 * content is delegated to VehiclePricingDataSerializer. Decoding requires the key to appear even
 * when its value is null and tracks this with a one-bit mask. Encoding always writes the element.
 * This is the outer layer of a chain in which VehiclePricingDataSerializer delegates to
 * VehiclePricingEntitySerializer, which in turn uses WarrantyPricingEntitySerializer.
 */
package app.serializers7

import fr.ixvator.repository.vehiclepricing.entities.RawVehiclePricingData
import fr.ixvator.repository.vehiclepricing.entities.VehiclePricingData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RawVehiclePricingDataSerializer : GeneratedSerializer<RawVehiclePricingData> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repository.vehiclepricing.entities.RawVehiclePricingData") {
        // Using the nullable wrapper's descriptor lets the element carry null as well as an
        // object.
        element("p2p_vehicle_pricing", VehiclePricingDataSerializer.nullable.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(VehiclePricingDataSerializer.nullable)

    override fun deserialize(decoder: Decoder): RawVehiclePricingData = decoder.decodeStructure(descriptor) {
        // Only bit 1 is used and it is set when index 0 is read, so {"p2p_vehicle_pricing": null}
        // passes while {} throws MissingFieldException.
        var seen = 0
        var p2pVehiclePricing: VehiclePricingData? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // The non-null serializer is given here because the nullable decode call
                    // handles a null value itself; the current local is passed as the previous
                    // value.
                    p2pVehiclePricing = decodeNullableSerializableElement(descriptor, index, VehiclePricingDataSerializer, p2pVehiclePricing)
                    seen = seen or 1
                }
                // Any index other than 0 or DECODE_DONE is rejected with UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // the element is required even though its value may be null
        if ((seen and 1) == 0) throw MissingFieldException("p2p_vehicle_pricing", descriptor.serialName)

        RawVehiclePricingData(p2pVehiclePricing = p2pVehiclePricing)
    }

    override fun serialize(encoder: Encoder, value: RawVehiclePricingData) = encoder.encodeStructure(descriptor) {
        // Null is written explicitly rather than skipped, because the element is required on the
        // way back in.
        encodeNullableSerializableElement(descriptor, 0, VehiclePricingDataSerializer, value.p2pVehiclePricing)
    }
}
