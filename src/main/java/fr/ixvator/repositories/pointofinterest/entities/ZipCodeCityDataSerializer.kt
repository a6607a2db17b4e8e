/*
 * Converts Where.ZipCodeCity.Data to and from an object with two required String elements: city at
 * index 0 and zipcode at index 1. The descriptor, childSerializers and the when branches in
 * deserialize must keep that same index order. deserialize reads each reported index, builds a
 * two-bit mask of what it saw and passes the mask with the strings to the constructor. serialize
 * hands the element writing to write$Self.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pointofinterest.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ZipCodeCityDataSerializer : GeneratedSerializer<Where.ZipCodeCity.Data> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pointofinterest.entities.Where.ZipCodeCity.Data", ZipCodeCityDataSerializer, 2).apply {
        addElement("city", false)
        addElement("zipcode", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): Where.ZipCodeCity.Data {
        var city: String? = null
        var zipcode: String? = null
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Bit 1 means city was read and bit 2 means zipcode was read. Input with only zipcode
        // gives a mask of 2, and input with both gives 3.
        var elementIndex = 0
        while (true) {
            var index = decoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    city = decoder.decodeStringElement(descriptor, index)
                    elementIndex = elementIndex or 1
                }
                1 -> {
                    zipcode = decoder.decodeStringElement(descriptor, index)
                    elementIndex = elementIndex or 2
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // A missing key leaves its string null rather than empty, and the mask bit for it stays
        // clear.
        return Where.ZipCodeCity.Data(elementIndex, city, zipcode, null)
    }

    override fun serialize(encoder: Encoder, value: Where.ZipCodeCity.Data) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        Where.ZipCodeCity.Data.`write$Self$PointOfInterestRepository_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
