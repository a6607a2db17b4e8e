/*
 * Reads and writes a Location, an address-like structure of eight optional elements. Region,
 * department and city are decoded with serializers from app.parcel2, and the scope with the
 * serializer at index 3 of Location's child array. The remaining text elements are read as
 * nullable strings. Each element read sets one bit of the mask idx. After endStructure, the
 * constructor receives idx, the eight values and null. Encoding goes through Location's own write
 * method.
 */
package app.search.serial

import app.parcel2.CitySerializer
import app.parcel2.DepartmentSerializer
import app.parcel2.RegionSerializer
import fr.ixvator.core.references.City
import fr.ixvator.core.references.Department
import fr.ixvator.core.references.Region
import fr.ixvator.core.search.Location
import fr.ixvator.core.search.LocationScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LocationSerializer : GeneratedSerializer<Location> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.search.Location", this, 8).also {
        it.addElement("region", true)
        it.addElement("department", true)
        it.addElement("zipCode", true)
        it.addElement("locationScope", true)
        it.addElement("city", true)
        it.addElement("address", true)
        // The serial name here is country_id, while the local and the constructor argument are
        // countryId, so input must use the underscored key.
        it.addElement("country_id", true)
        it.addElement("district", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): Location {
        val struct = decoder.beginStructure(descriptor)
        val children = Location.`$childSerializers`
        // idx is the presence mask, not a position. proceed stays true until the decoder returns
        // -1.
        var idx = 0; var proceed = true
        var region: Region? = null
        var department: Department? = null
        var zipCode: String? = null
        var scope: LocationScope? = null
        var city: City? = null
        var address: String? = null
        var countryId: String? = null
        var district: String? = null
        while (proceed) {
            // axis is the element index reported by the decoder, and each branch below handles one
            // index whatever order the indices arrive in.
            val axis = struct.decodeElementIndex(descriptor)
            when (axis) {
                -1 -> proceed = false
                0 -> { region = struct.decodeNullableSerializableElement(descriptor, 0, RegionSerializer, region); idx = idx or 1 }
                1 -> { department = struct.decodeNullableSerializableElement(descriptor, 1, DepartmentSerializer, department); idx = idx or 2 }
                2 -> { zipCode = struct.decodeNullableSerializableElement(descriptor, 2, StringSerializer, zipCode); idx = idx or 4 }
                // The child serializer is untyped, so its result is cast to LocationScope?.
                3 -> { scope = struct.decodeNullableSerializableElement(descriptor, 3, children[3].value, scope) as LocationScope?; idx = idx or 8 }
                4 -> { city = struct.decodeNullableSerializableElement(descriptor, 4, CitySerializer, city); idx = idx or 16 }
                5 -> { address = struct.decodeNullableSerializableElement(descriptor, 5, StringSerializer, address); idx = idx or 32 }
                6 -> { countryId = struct.decodeNullableSerializableElement(descriptor, 6, StringSerializer, countryId); idx = idx or 64 }
                // district is bit 128, so all eight elements give 255; zipCode and city alone give
                // 4 | 16 = 20.
                7 -> { district = struct.decodeNullableSerializableElement(descriptor, 7, StringSerializer, district); idx = idx or 128 }
                else -> throw UnknownFieldException(axis)
            }
        }
        struct.endStructure(descriptor)
        return Location(idx, region, department, zipCode, scope, city, address, countryId, district, null)
    }

    override fun serialize(encoder: Encoder, value: Location) {
        val struct = encoder.beginStructure(descriptor)
        Location.`write$Self$Core_release`(value, struct, descriptor)
        struct.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val children = Location.`$childSerializers`
        return arrayOf(
            RegionSerializer.nullable,
            DepartmentSerializer.nullable,
            StringSerializer.nullable,
            (children[3].value as KSerializer<Any>).nullable,
            CitySerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }
}
