/*
 * Converts RealEstateRequestLocation to and from kotlinx.serialization formats. Its descriptor
 * lists 13 elements: the first six, city through zipcode, are required, and the last seven are
 * marked optional. deserialize reads elements by index into locals, tracks them in a bit mask and
 * builds the object through the class constructor with that mask. serialize hands element writing
 * to the class's write function. RealEstateAcquisitionRequestSerializer uses this object for its
 * location element.
 */
package app.login.serializers

import fr.ixvator.repositories.syvenix.entities.submit.RealEstateRequestLocation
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
object RealEstateRequestLocationSerializer : GeneratedSerializer<RealEstateRequestLocation> {
    /**
     * Bit i of the seen mask belongs to the i-th addElement here. The required elements city to
     * zipcode take 0x1 to 0x20, and the optional ones take 0x40 to 0x1000.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.syvenix.entities.submit.RealEstateRequestLocation", this, 13).also { it: PluginGeneratedSerialDescriptor ->
            it.addElement("city", false)
            it.addElement("department_name", false)
            it.addElement("lat", false)
            it.addElement("lng", false)
            it.addElement("region_name", false)
            it.addElement("zipcode", false)
            // The true argument marks city_label and every element after it as optional, so input
            // may omit them.
            it.addElement("city_label", true)
            it.addElement("country_id", true)
            it.addElement("department_id", true)
            it.addElement("is_shape", true)
            it.addElement("provider", true)
            it.addElement("region_id", true)
            it.addElement("source", true)
        }

    override fun deserialize(decoder: Decoder): RealEstateRequestLocation {
        val descriptor = descriptor
        
        val compositeDecoder = decoder.beginStructure(descriptor)
        var city: String? = null
        var departmentName: String? = null
        // lat and lng stay 0.0 if they are absent, because as primitives they cannot carry a null.
        var lat: Double = 0.0
        var lng: Double = 0.0
        var regionName: String? = null
        var zipcode: String? = null
        // Optional elements start as null, and that is their value whenever the input omits them;
        // their bits in seen then stay clear.
        var cityLabel: String? = null
        var countryId: String? = null
        var departmentId: String? = null
        var isShape: Boolean? = null
        var provider: String? = null
        var regionId: String? = null
        var source: String? = null
        // Bit mask of the elements read so far, checked by the serialization constructor
        var seen: Int = 0
        var decoding: Boolean = true
        while (decoding) {
            // -1 ends the loop, and any index above 12 throws UnknownFieldException. Example:
            // input that contains only the six required elements leaves seen = 0x3F, and adding
            // is_shape makes it 0x23F.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    city = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    departmentName = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    lat = compositeDecoder.decodeDoubleElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    lng = compositeDecoder.decodeDoubleElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    regionName = compositeDecoder.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    zipcode = compositeDecoder.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    // Nullable decoding accepts an explicit null for city_label. The bit is still
                    // set in that case, so an explicit null and an absent key give the same value
                    // but a different mask.
                    cityLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), cityLabel)
                    seen = seen or 0x40
                }
                7 -> {
                    countryId = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), countryId)
                    seen = seen or 0x80
                }
                8 -> {
                    departmentId = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), departmentId)
                    seen = seen or 0x100
                }
                9 -> {
                    // is_shape is the only optional element that is decoded as a Boolean instead
                    // of a String.
                    isShape = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), isShape)
                    seen = seen or 0x200
                }
                10 -> {
                    provider = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), provider)
                    seen = seen or 0x400
                }
                11 -> {
                    regionId = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), regionId)
                    seen = seen or 0x800
                }
                12 -> {
                    source = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, String.serializer(), source)
                    seen = seen or 0x1000
                }
                else -> throw UnknownFieldException(index)
                }
            }
        
        compositeDecoder.endStructure(descriptor)
        // Values follow descriptor order after the mask. lat and lng reach the constructor as 0.0
        // whenever they were missing from the input.
        return RealEstateRequestLocation(seen, city, departmentName, lat, lng, regionName, zipcode, cityLabel, countryId, departmentId, isShape, provider, regionId, source, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Indices 6 to 12 use nullable String or Boolean serializers, which match the
     * decodeNullableSerializableElement calls in deserialize. The order must match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(), String.serializer(), Double.serializer(), Double.serializer(), String.serializer(), String.serializer(), String.serializer().nullable,
            String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable)
    }

    /**
     * This method only opens and closes the structure; the element writes come from the class's
     * write$Self function.
     */
    override fun serialize(encoder: Encoder, value: RealEstateRequestLocation) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        RealEstateRequestLocation.`write$Self$SyveNixRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
