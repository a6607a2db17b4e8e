/*
 * Reads and writes the location block of an estimation request, which has nine keyed elements. One
 * of them, "geopoint", is an optional nested object handled by EstimationGeoPointSerializer; "lat"
 * and "lng" are separate optional doubles beside it. Decoding loops over the keys the input
 * yields, stores each value in a nullable local and sets bit 1 shl index in a mask. It then passes
 * the mask and all nine values to the class constructor. Encoding opens a structure, lets
 * `write$Self$GarnoTecRepository` write the fields and closes the structure. The descriptor order,
 * the when indices and childSerializers must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.garnotec.entity.estimationpros

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object EstimationLocationSerializer : GeneratedSerializer<EstimationProsRequest.EstimationLocation> {
    /**
     * Of the nine elements, address, geopoint, lat, lng and country are marked optional, while
     * zipcode, city, department and region_label are not. The serial name "region_label" feeds the
     * regionLabel value.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsRequest.EstimationLocation",
        this,
        9
    ).apply {
        addElement("address", true)
        addElement("zipcode", false)
        addElement("city", false)
        addElement("geopoint", true)
        addElement("lat", true)
        addElement("lng", true)
        addElement("department", false)
        addElement("region_label", false)
        addElement("country", true)
    }

    override fun deserialize(decoder: Decoder): EstimationProsRequest.EstimationLocation {
        val compositeInput = decoder.beginStructure(descriptor)
        // Every local starts null, including those for required strings, so a key missing from the
        // input reaches the constructor as null with its bit clear.
        var `value$address`: String? = null
        var `value$zipcode`: String? = null
        var `value$city`: String? = null
        var `value$geopoint`: EstimationProsRequest.EstimationLocation.EstimationGeoPoint? = null
        var `value$lat`: Double? = null
        var `value$lng`: Double? = null
        var `value$department`: String? = null
        var `value$regionLabel`: String? = null
        var `value$country`: String? = null
        // One bit per element that was present in the input
        var seen1 = 0
        var decoding = true
        while (decoding) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // Nullable elements go through decodeNullableSerializableElement with the
                    // current value passed in. If a key appears twice, the later value replaces
                    // the earlier one and the bit stays set.
                    `value$address` = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), `value$address`)
                    seen1 = seen1 or 1
                }
                1 -> {
                    // Required strings are read directly with decodeStringElement and are not
                    // wrapped for null.
                    `value$zipcode` = compositeInput.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    `value$city` = compositeInput.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    // The nested point is decoded by EstimationGeoPointSerializer, which has its
                    // own presence mask; here only bit 8 records that "geopoint" appeared at all.
                    `value$geopoint` = compositeInput.decodeNullableSerializableElement(descriptor, 3, EstimationGeoPointSerializer, `value$geopoint`)
                    seen1 = seen1 or 8
                }
                4 -> {
                    `value$lat` = compositeInput.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), `value$lat`)
                    seen1 = seen1 or 16
                }
                5 -> {
                    `value$lng` = compositeInput.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), `value$lng`)
                    seen1 = seen1 or 32
                }
                6 -> {
                    `value$department` = compositeInput.decodeStringElement(descriptor, 6)
                    seen1 = seen1 or 64
                }
                7 -> {
                    `value$regionLabel` = compositeInput.decodeStringElement(descriptor, 7)
                    seen1 = seen1 or 128
                }
                8 -> {
                    `value$country` = compositeInput.decodeNullableSerializableElement(descriptor, 8, String.serializer(), `value$country`)
                    seen1 = seen1 or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // The four required elements use bits 2, 4, 64 and 128, so input carrying exactly those
        // keys yields seen1 = 198, and adding "country" makes it 454.
        return EstimationProsRequest.EstimationLocation(seen1, `value$address`, `value$zipcode`, `value$city`, `value$geopoint`, `value$lat`, `value$lng`, `value$department`, `value$regionLabel`, `value$country`, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val doubleSerializer = Double.serializer()
        // Entry i is the serializer for descriptor index i. The nullable wrappers sit exactly on
        // the five optional elements: address, geopoint, lat, lng and country.
        return arrayOf<KSerializer<*>>(stringSerializer.nullable, stringSerializer, stringSerializer, EstimationGeoPointSerializer.nullable, doubleSerializer.nullable, doubleSerializer.nullable, stringSerializer, stringSerializer, stringSerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: EstimationProsRequest.EstimationLocation) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // The write step runs inside beginStructure and endStructure; dropping endStructure would
        // leave the encoder's object unclosed.
        EstimationProsRequest.EstimationLocation.`write$Self$GarnoTecRepository`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }
}
