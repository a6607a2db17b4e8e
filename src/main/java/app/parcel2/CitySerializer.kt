/*
 * Converts City to and from a kotlinx.serialization format by walking its six fields in descriptor
 * order. The descriptor fixes each field's index and serial name, and deserialize,
 * childSerializers and City's write routine must all follow that order. deserialize opens a
 * structure and loops over the element indices the decoder reports. It records each read in a bit
 * mask and then builds City from the mask and the values. serialize places City's own write
 * routine between beginStructure and endStructure.
 */
package app.parcel2

import fr.ixvator.core.references.City
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CitySerializer : GeneratedSerializer<City> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.core.references.City",
        generatedSerializer = this,
        elementsCount = 6,
    ).apply {
        // All six elements are optional, so any subset may be missing from the input; a missing
        // element leaves its bit in seen clear.
        addElement("label", true)
        addElement("city", true)

        val aliasZipcode = "zipcode"
        addElement("zipcode", true)
        // pushAnnotation attaches to the element added most recently, so this annotation belongs
        // to zipcode (index 2) and must stay right after its addElement.
        pushAnnotation(DescriptionResponseSerializer(aliasZipcode, "zipCode"))

        addElement("zipcodes", true)

        // These serial names use underscores, while the locals they are read into are departmentId
        // and regionId.
        addElement("department_id", true)
        addElement("region_id", true)
    }

    /**
     * City takes no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): City {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Only element 3 needs City's own serializer array; .value reads the lazily held list
        // serializer, which is then cast to the list type.
        val childSerializers = City.`$childSerializers`
        // Bit mask of the elements read, passed to the deserialization constructor
        var seen = 0
        var label: String? = null
        var city: String? = null
        var zipcode: String? = null
        var zipcodes: List<String?>? = null
        var departmentId: String? = null
        var regionId: String? = null
        // The loop reads until the decoder returns -1. Any index other than 0 to 5 throws
        // UnknownFieldException. A repeated key is decoded again with the earlier value passed in,
        // and it sets the same bit once more.
        OUTERMOST@ while (true) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> break@OUTERMOST
                0 -> {
                    label = decoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = label,
                    )
                    // Bit i marks element i: input with only city and zipcode ends with seen = 2
                    // or 4 = 6, and all six elements give 0x3F.
                    seen = seen or 1
                }

                1 -> {
                    city = decoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = city,
                    )
                    seen = seen or 2
                }

                2 -> {
                    zipcode = decoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = zipcode,
                    )
                    seen = seen or 4
                }

                3 -> {
                    zipcodes = decoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = childSerializers[3].value as DeserializationStrategy<List<String?>>,
                        previousValue = zipcodes,
                    )
                    seen = seen or 8
                }

                4 -> {
                    departmentId = decoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = departmentId,
                    )
                    seen = seen or 0x10
                }

                5 -> {
                    regionId = decoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = regionId,
                    )
                    seen = seen or 0x20
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after the loop has seen -1, so the structure is closed before City is built.
        decoder.endStructure(descriptor)
        return City(
            seen,
            label,
            city,
            zipcode,
            zipcodes,
            departmentId,
            regionId,
            null,
        )
    }

    /**
     * Gives one serializer per element in descriptor order, each wrapped as nullable to match the
     * nullable locals in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = City.`$childSerializers`
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (childSerializers[3].value as KSerializer<List<String?>>).nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: City) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        // City writes its own fields into the opened structure; this method only opens and closes
        // the structure around that call.
        City.`write$Self$Core_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
