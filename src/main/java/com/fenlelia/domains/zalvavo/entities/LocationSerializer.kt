/*
 * Converts PlaceHolderConfigRequest.Classified.Location, the nested object that
 * ClassifiedSerializer uses for its location element. It has five optional, nullable string
 * elements: city, zipcode, country_id, department_id and region_id. deserialize reads keys in
 * whatever order the decoder supplies them, stores each in its local and sets bit 1 shl index in a
 * mask. The mask and the five values then go to the class constructor. serialize opens a
 * structure, lets the class write its fields and closes it.
 */
package com.fenlelia.domains.zalvavo.entities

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
object LocationSerializer :
    GeneratedSerializer<PlaceHolderConfigRequest.Classified.Location> {
    /**
     * Element indices 0 to 4 follow the addElement order, and the when branches and the five
     * childSerializers entries assume the same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigRequest.Classified.Location",
        this,
        5
    ).also {
        it.addElement("city", isOptional = true)
        it.addElement("zipcode", isOptional = true)
        it.addElement("country_id", isOptional = true)
        it.addElement("department_id", isOptional = true)
        it.addElement("region_id", isOptional = true)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    public override fun deserialize(decoder: Decoder): PlaceHolderConfigRequest.Classified.Location {
        val descriptor = descriptor
        val decoder0 = decoder.beginStructure(descriptor)
        var i = 0 // bit set of the element indices that were read
        var city : String? = null
        var zipcode : String? = null
        var countryId : String? = null
        var departmentId : String? = null
        var regionId : String? = null
        var shouldContinue = true
        while (shouldContinue) {
            // -1 marks the end of the structure; any other index beyond 4 raises
            // UnknownFieldException instead of being ignored.
            val index = decoder0.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldContinue = false
                0 -> {
                    // Each branch passes its current local as previousValue, so a key seen twice
                    // is decoded with its earlier value available.
                    city = decoder0.decodeNullableSerializableElement(descriptor, 0, String.serializer(), city)
                    i = i or 1
                }
                1 -> {
                    zipcode = decoder0.decodeNullableSerializableElement(descriptor, 1, String.serializer(), zipcode)
                    i = i or 2
                }
                2 -> {
                    countryId = decoder0.decodeNullableSerializableElement(descriptor, 2, String.serializer(), countryId)
                    i = i or 4
                }
                3 -> {
                    departmentId = decoder0.decodeNullableSerializableElement(descriptor, 3, String.serializer(), departmentId)
                    i = i or 8
                }
                4 -> {
                    regionId = decoder0.decodeNullableSerializableElement(descriptor, 4, String.serializer(), regionId)
                    i = i or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder0.endStructure(descriptor)
        // Example: city and region_id present gives i = 1 or 16 = 17. zipcode, countryId and
        // departmentId stay null, with bits 2, 4 and 8 clear.
        return PlaceHolderConfigRequest.Classified.Location(i, city, zipcode, countryId, departmentId, regionId, null)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // One String serializer instance is reused for all five slots, each wrapped as nullable.
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    public override fun serialize(encoder: Encoder, value: PlaceHolderConfigRequest.Classified.Location) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        PlaceHolderConfigRequest.Classified.Location.`write$Self$ZalvaVo`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
