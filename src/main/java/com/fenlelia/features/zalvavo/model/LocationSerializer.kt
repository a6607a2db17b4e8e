/*
 * Converts Location to and from kotlinx.serialization formats as a five-element structure of
 * nullable strings, all decoded with StringSerializer. Every key is required but may carry null:
 * decoding loops over the reported indices, records which keys were seen, and throws
 * MissingFieldException for the first absent one in field order. Encoding is delegated to
 * Location.writeSelf.
 */
package com.fenlelia.features.zalvavo.model

import builtins.nullable
import com.fenlelia.features.zalvavo.model.AdData.Classified.Location
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LocationSerializer : GeneratedSerializer<Location> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fenlelia.features.zalvavo.model.AdData.Classified.Location",
            this,
            5,
        ).apply {
            // Not optional: each of these five keys must be present in the input, even when its
            // value is null.
            addElement("city", false)
            addElement("zipcode", false)
            addElement("countryId", false)
            addElement("departmentId", false)
            addElement("regionId", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * No companion child serializers are read because every element uses StringSerializer.
     */
    override fun deserialize(decoder: Decoder): Location {
        val dec = decoder.beginStructure(descriptor)
        var city: String? = null
        var zipcode: String? = null
        var countryId: String? = null
        var departmentId: String? = null
        var regionId: String? = null
        var seenCity = false
        var seenZipcode = false
        var seenCountryId = false
        var seenDepartmentId = false
        var seenRegionId = false
        // Loop flag, cleared on DECODE_DONE; an index outside 0 to 4 throws UnknownFieldException.
        var autoInit = 1
        while (autoInit != 0) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> autoInit = 0
                0 -> {
                    // The value decoded so far is passed as the previous value for a repeated key;
                    // the seen flag, not the value, is what proves the key was present.
                    city = dec.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        city
                    )
                    seenCity = true
                }
                1 -> {
                    zipcode = dec.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        zipcode
                    )
                    seenZipcode = true
                }
                2 -> {
                    countryId = dec.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        countryId
                    )
                    seenCountryId = true
                }
                3 -> {
                    departmentId = dec.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        departmentId
                    )
                    seenDepartmentId = true
                }
                4 -> {
                    regionId = dec.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        regionId
                    )
                    seenRegionId = true
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Presence is checked field by field in argument order. Example: city null, zipcode,
        // countryId and departmentId present but regionId absent throws MissingFieldException for
        // regionId; the same input with regionId null builds a Location whose city and regionId
        // are null.
        return Location(
            city = if (seenCity) city else throw MissingFieldException("city", descriptor.serialName),
            zipcode = if (seenZipcode) zipcode else throw MissingFieldException("zipcode", descriptor.serialName),
            countryId = if (seenCountryId) countryId else throw MissingFieldException("countryId", descriptor.serialName),
            departmentId = if (seenDepartmentId) departmentId else throw MissingFieldException("departmentId", descriptor.serialName),
            regionId = if (seenRegionId) regionId else throw MissingFieldException("regionId", descriptor.serialName)
        )
    }

    /**
     * Order matches the descriptor's five elements, each StringSerializer passed through nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            nullable(StringSerializer),
            nullable(StringSerializer),
            nullable(StringSerializer),
            nullable(StringSerializer),
            nullable(StringSerializer)
        )
    }

    /**
     * Fields are written by Location.writeSelf between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: Location) {
        val enc = encoder.beginStructure(descriptor)
        Location.writeSelf(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
