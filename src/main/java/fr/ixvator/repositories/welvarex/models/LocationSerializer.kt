/*
 * Reads and writes the Location model as six optional elements: four strings for region,
 * department, city and zipcode, and two Float coordinates. Deserialize loops over the element
 * indices the decoder supplies, stores each value in a nullable local, marks it in a bitmask and
 * then builds the model. Serialize delegates element writing to the model's
 * write$Self$WelvaRexRepository between beginStructure and endStructure. The addElement order
 * defines each index, and that numbering must agree with the when branches and the
 * childSerializers array.
 */
package fr.ixvator.repositories.welvarex.models

import app.welletra.CommonUtils
import descriptors.SerialDescriptor
import encoding.CompositeDecoder
import encoding.CompositeEncoder
import encoding.Decoder
import encoding.Encoder
import kotlinx.serialization.UnknownFieldException
import serialization.KSerializer
import serializers5.CollectionWrapper
import serializers5.ConversationSource
import serializers5.MessageCache
import serializers5.MissingFieldExceptionKt
import serializers5.StringSerializer

/**
 * Generated serializer for [WelvaRexResponse.Location].
 */
object LocationSerializer : ConversationSource<WelvaRexResponse.Location> {
    /**
     * region_id is index 0, department_id 1, city 2, zipcode 3, lat 4 and lng 5. The 6 passed to
     * MessageCache equals the number of addElement calls, and every element is optional.
     */
    override val descriptor: SerialDescriptor =
        MessageCache("fr.ixvator.repositories.welvarex.models.WelvaRexResponse.Location", this, 6).apply {
            addElement(
                name = "region_id",
                isOptional = true,
            )
            addElement(
                name = "department_id",
                isOptional = true,
            )
            addElement(
                name = "city",
                isOptional = true,
            )
            addElement(
                name = "zipcode",
                isOptional = true,
            )
            addElement(
                name = "lat",
                isOptional = true,
            )
            addElement(
                name = "lng",
                isOptional = true,
            )
        }

    override fun deserialize(decoder: Decoder): WelvaRexResponse.Location {
        val descriptor: SerialDescriptor = LocationSerializer.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // The locals begin as null, so missing keys give null fields in the resulting Location.
        var regionId: String? = null
        var departmentId: String? = null
        var city: String? = null
        var zipcode: String? = null
        var lat: Float? = null
        var lng: Float? = null
        var flag: Boolean = true
        // Bit n of i marks element n as read. Input with only city and lat sets bits 2 and 4, so i
        // becomes 4 + 16 = 20. An explicit null value still sets its bit.
        var i = 0

        // The loop ends when decodeElementIndex yields -1, and keys may arrive in any order.
        while (flag) {
            when (val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                // end of the structure
                -1 -> {
                    flag = false
                }
                0 -> {
                    // A repeated key passes the prior value as previousValue, and the local is
                    // replaced by the value returned.
                    regionId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = StringSerializer,
                        previousValue = regionId,
                    ) as String?
                    i = i or (1 shl 0)
                }
                1 -> {
                    departmentId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = departmentId,
                    ) as String?
                    i = i or (1 shl 1)
                }
                2 -> {
                    city = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = city,
                    ) as String?
                    i = i or (1 shl 2)
                }
                3 -> {
                    zipcode = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = zipcode,
                    ) as String?
                    i = i or (1 shl 3)
                }
                4 -> {
                    // lat and lng decode with CollectionWrapper and are cast to Float?.
                    // childSerializers lists the same serializer, wrapped nullable, for indices 4
                    // and 5.
                    lat = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = CollectionWrapper,
                        previousValue = lat,
                    ) as Float?
                    i = i or (1 shl 4)
                }
                5 -> {
                    lng = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = CollectionWrapper,
                        previousValue = lng,
                    ) as Float?
                    i = i or (1 shl 5)
                }
                else -> {
                    // An index outside 0 to 5 (other than -1) aborts with UnknownFieldException
                    // before endStructure is reached.
                    throw UnknownFieldException(index = decodeElementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor = descriptor)
        // The constructor receives the mask, then the six fields in index order, then a trailing
        // null.
        return WelvaRexResponse.Location(
            i,
            regionId,
            departmentId,
            city,
            zipcode,
            lat,
            lng,
            null,
        )
    }

    /**
     * Opens the structure, lets the model emit its own elements against this descriptor, and then
     * closes it.
     */
    override fun serialize(encoder: Encoder, value: WelvaRexResponse.Location) {
        val descriptor: SerialDescriptor = LocationSerializer.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
        WelvaRexResponse.Location.`write$Self$WelvaRexRepository`(
            self = value,
            output = compositeEncoder,
            serialDesc = descriptor,
        )
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    /**
     * One StringSerializer value backs the four string entries, each wrapped nullable separately.
     * The returned order must mirror the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer: KSerializer<String> = StringSerializer
        val regionIdSerializer: KSerializer<String?> = CommonUtils.nullable(stringSerializer)
        val departmentIdSerializer: KSerializer<String?> = CommonUtils.nullable(stringSerializer)
        val citySerializer: KSerializer<String?> = CommonUtils.nullable(stringSerializer)
        val zipcodeSerializer: KSerializer<String?> = CommonUtils.nullable(stringSerializer)
        val latSerializer: KSerializer<Float?> = CommonUtils.nullable(CollectionWrapper)
        val lngSerializer: KSerializer<Float?> = CommonUtils.nullable(CollectionWrapper)

        return arrayOf(
            regionIdSerializer,
            departmentIdSerializer,
            citySerializer,
            zipcodeSerializer,
            latSerializer,
            lngSerializer,
        )
    }

    /**
     * Returns the shared empty array, so no type-argument serializers are reported.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return MissingFieldExceptionKt.EMPTY_SERIALIZER_ARRAY
    }
}
