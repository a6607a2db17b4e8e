/*
 * Converts a geographic point between its encoded form and the nested EstimationGeoPoint class,
 * using two keys, "lat" and "lng", which are both doubles. The location serializer uses it for its
 * "geopoint" element. The descriptor fixes the element names and their order. Deserialize walks
 * whatever keys the input yields and records each one it sees in a bitmask, and serialize hands
 * the field writing to the class's own `write$Self$GarnoTecRepository`. The file-level suppression
 * lets this code reach members that Kotlin visibility rules would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.garnotec.entity.estimationpros

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object EstimationGeoPointSerializer : GeneratedSerializer<EstimationProsRequest.EstimationLocation.EstimationGeoPoint> {
    /**
     * Index 0 is "lat" and index 1 is "lng", and both are marked non-optional; these indices must
     * match the when branches below and the array from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsRequest.EstimationLocation.EstimationGeoPoint",
        this,
        2
    ).apply {
        addElement("lat", false)
        addElement("lng", false)
    }

    override fun deserialize(decoder: Decoder): EstimationProsRequest.EstimationLocation.EstimationGeoPoint {
        val compositeInput = decoder.beginStructure(descriptor)
        // One bit per element that was present in the input
        var seen1 = 0
        // Both start at 0.0 because a Double cannot be null, so a missing key leaves 0.0 with its
        // bit clear; only the mask tells a missing coordinate from a real zero.
        var `value$lat` = 0.0
        var `value$lng` = 0.0
        var decoding = true
        while (decoding) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop; any index outside 0 and 1 throws UnknownFieldException.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    `value$lat` = compositeInput.decodeDoubleElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    `value$lng` = compositeInput.decodeDoubleElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // With both keys present seen1 is 3 (1 or 2); with only "lat" it is 1, and lng stays 0.0.
        return EstimationProsRequest.EstimationLocation.EstimationGeoPoint(seen1, `value$lat`, `value$lng`, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Position i holds the serializer for descriptor element i, so both positions hold the same
     * Double serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val doubleSerializer = Double.serializer()
        return arrayOf<KSerializer<*>>(doubleSerializer, doubleSerializer)
    }

    override fun serialize(encoder: Encoder, value: EstimationProsRequest.EstimationLocation.EstimationGeoPoint) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Between beginStructure and endStructure, the class's own static writer emits the field
        // values; endStructure must follow so the encoder closes the object.
        EstimationProsRequest.EstimationLocation.EstimationGeoPoint.`write$Self$GarnoTecRepository`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }
}
