/*
 * Reads and writes Where.ZipCodeCity as an object wrapping one required element, zipcode_city,
 * whose city and zipcode content is handled by ZipCodeCityDataSerializer. deserialize reads that
 * element whenever index 0 is reported, stops at -1 and throws UnknownFieldException otherwise. It
 * then builds the wrapper from the value and a one-bit presence mask. serialize delegates to
 * write$Self between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pointofinterest.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ZipCodeCitySerializer : GeneratedSerializer<Where.ZipCodeCity> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pointofinterest.entities.Where.ZipCodeCity", ZipCodeCitySerializer, 1).apply {
        // The serial name zipcode_city differs from the Kotlin variable zipcodeCity, and the key
        // in the input must use the serial name.
        addElement("zipcode_city", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ZipCodeCityDataSerializer)

    override fun deserialize(decoder: Decoder): Where.ZipCodeCity {
        var zipcodeCity: fr.ixvator.repositories.pointofinterest.entities.Where.ZipCodeCity.Data? = null
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var seen1 = 0
        while (true) {
            var index = decoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // The nested object is decoded by ZipCodeCityDataSerializer, so its own
                    // required keys apply inside it. The prior value is passed back if the key
                    // repeats.
                    zipcodeCity = decoder.decodeSerializableElement(descriptor, index, ZipCodeCityDataSerializer, zipcodeCity)
                    seen1 = seen1 or 1
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        return Where.ZipCodeCity(seen1, zipcodeCity, null)
    }

    override fun serialize(encoder: Encoder, value: Where.ZipCodeCity) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        Where.ZipCodeCity.`write$Self$PointOfInterestRepository_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
