/*
 * Converts CityAutoCompleteRequest.FilterContext to and from a seven-element structure with
 * snake_case keys, addressing each element by a fixed index. The descriptor names the elements,
 * childSerializers gives each one's serializer, and deserialize and serialize both use the same
 * indexes, so all four must stay aligned: index 6 is area in every place. Decoding collects each
 * element into a nullable local and builds the object once the decoder reports the end, while
 * encoding writes all seven in index order. The area element goes through AreaSerializer.
 */
package fr.ixvator.repositories.cityzipcodecompletion.entity

import app.search.serial.AreaSerializer
import fr.ixvator.core.search.Area
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object FilterContextSerializer : GeneratedSerializer<CityAutoCompleteRequest.FilterContext> {
    /**
     * Every element is added as optional, so a missing key leaves its property null instead of
     * failing decoding; the string passed first is the serial name the descriptor reports for the
     * type.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.cityzipcodecompletion.entity.CityAutoCompleteRequest.FilterContext", this, 7).apply {
        addElement("disable_region", true)
        addElement("region", true)
        addElement("department", true)
        addElement("region_near", true)
        addElement("department_near", true)
        addElement("city_zipcodes", true)
        addElement("area", true)
    }

    /**
     * Order matches the element indexes in descriptor; the list and area serializers are wrapped
     * as nullable like the rest.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable, ListSerializer(String.serializer()).nullable, AreaSerializer.nullable)
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): CityAutoCompleteRequest.FilterContext = this.run {
        // Bit set of the element indexes that were read
        var seenMask = 0
        val composite = decoder.beginStructure(descriptor)
        // Locals start null so any element absent from the input reaches the constructor as null.
        var disableRegion: Boolean? = null
        var region: String? = null
        var department: String? = null
        var regionNear: Boolean? = null
        var departmentNear: Boolean? = null
        var cityZipcodes: List<String>? = null
        var area: Area? = null
        var readingElements = true
        while (readingElements) {
            // Indexes arrive in the order the input holds them, not necessarily 0 to 6.
            val index = composite.decodeElementIndex(descriptor)
            // -1 means the decoder has no more elements; any index other than -1 and 0 to 6 throws
            // UnknownFieldException.
            when (index) {
                -1 -> readingElements = false
                0 -> {
                    disableRegion = composite.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer().nullable, disableRegion)
                    // Each element sets bit 1 shl index: index 0 sets 1, index 6 sets 64, so
                    // reading all seven gives 127.
                    seenMask = seenMask or 1
                }
                1 -> {
                    region = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, region)
                    seenMask = seenMask or 2
                }
                2 -> {
                    department = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, department)
                    seenMask = seenMask or 4
                }
                3 -> {
                    regionNear = composite.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer().nullable, regionNear)
                    seenMask = seenMask or 8
                }
                4 -> {
                    departmentNear = composite.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer().nullable, departmentNear)
                    seenMask = seenMask or 16
                }
                5 -> {
                    cityZipcodes = composite.decodeNullableSerializableElement(descriptor, 5, ListSerializer(String.serializer()).nullable, cityZipcodes)
                    seenMask = seenMask or 32
                }
                6 -> {
                    area = composite.decodeNullableSerializableElement(descriptor, 6, AreaSerializer.nullable, area)
                    seenMask = seenMask or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the loop ends, letting the decoder finish the structure
        // before the object is built.
        composite.endStructure(descriptor)
        // Arguments are positional, so their order must follow the FilterContext constructor, not
        // the key names.
        CityAutoCompleteRequest.FilterContext(disableRegion, region, department, regionNear, departmentNear, cityZipcodes, area)
    }

    /**
     * All seven elements are passed to the encoder in index order, null ones included; the code
     * makes no default check, so whether nulls appear in the output is up to the encoder.
     */
    override fun serialize(encoder: Encoder, value: CityAutoCompleteRequest.FilterContext) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer().nullable, value.disableRegion)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.region)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value.department)
        output.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer().nullable, value.regionNear)
        output.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer().nullable, value.departmentNear)
        output.encodeNullableSerializableElement(descriptor, 5, ListSerializer(String.serializer()).nullable, value.cityZipcodes)
        output.encodeNullableSerializableElement(descriptor, 6, AreaSerializer.nullable, value.area)
        output.endStructure(descriptor)
    }

}
