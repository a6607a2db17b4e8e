/*
 * Converts a location record to and from any kotlinx.serialization format. The record holds six
 * nullable strings plus lat and lng as nullable doubles. deserialize loops over the element
 * indices that the decoder reports, stores each value in a local slot and sets that element's bit
 * in seen. It then calls the class constructor with the mask and all eight values. serialize wraps
 * the class's own write method in a structure. The descriptor, the when branches, childSerializers
 * and the bit positions all share one element order, address through zipcode as indices 0 to 7, so
 * changing one of them means changing all of them.
 */
package fr.ixvator.repositories.dalrotix.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LocationSerializer : GeneratedSerializer<PublishedClassifiedResponse.Location> {
    /**
     * All eight elements are registered as required. Their positions 0 to 7 are the indices
     * matched in deserialize and the bit numbers used in seen.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse.Location", this, 8).apply {
        addElement("address", false)
        addElement("city", false)
        addElement("district", false)
        addElement("country", false)
        addElement("label", false)
        addElement("lat", false)
        addElement("lng", false)
        addElement("zipcode", false)
    }

    public override fun deserialize(decoder: Decoder): PublishedClassifiedResponse.Location {
        // One bit per decoded element, checked by the serialization constructor
        var seen = 0
        var address: String? = null
        var city: String? = null
        var district: String? = null
        var country: String? = null
        var label: String? = null
        // Only lat and lng are decoded with DoubleSerializer; the rest use StringSerializer. Every
        // slot starts as null and stays null if its key never arrives.
        var lat: Double? = null
        var lng: Double? = null
        var zipcode: String? = null

        val composite = decoder.beginStructure(descriptor)
        while (true) {
            // Each branch sets bit 1 shl index. For example, if only address, lat and zipcode
            // arrive, seen is 0x01 or 0x20 or 0x80, which is 0xA1 (161); a complete record gives
            // 0xFF (255).
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    // Passing the current value gives the decoder whatever an earlier occurrence
                    // of the same key produced.
                    address = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, address)
                    seen = seen or 1
                }
                1 -> {
                    city = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, city)
                    seen = seen or 2
                }
                2 -> {
                    district = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, district)
                    seen = seen or 4
                }
                3 -> {
                    country = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, country)
                    seen = seen or 0x8
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, label)
                    seen = seen or 0x10
                }
                5 -> {
                    lat = composite.decodeNullableSerializableElement(descriptor, index, DoubleSerializer, lat)
                    seen = seen or 0x20
                }
                6 -> {
                    lng = composite.decodeNullableSerializableElement(descriptor, index, DoubleSerializer, lng)
                    seen = seen or 0x40
                }
                7 -> {
                    zipcode = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, zipcode)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure has to run after the loop so that the decoder closes the object before the
        // constructor is called.
        composite.endStructure(descriptor)

        return PublishedClassifiedResponse.Location(seen, address, city, district, country, label, lat, lng, zipcode, null)
    }

    /**
     * One serializer per element, in descriptor order, each wrapped in nullable so that a key
     * present with a null value is accepted; positions 5 and 6 must stay the double serializers
     * for lat and lng.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        DoubleSerializer.nullable,
        StringSerializer.nullable
    )

    /**
     * The class writes its own elements against this descriptor, between beginStructure and
     * endStructure.
     */
    public override fun serialize(encoder: Encoder, value: PublishedClassifiedResponse.Location) {
        val composite = encoder.beginStructure(descriptor)
        PublishedClassifiedResponse.Location.`write$Self$DalroTixRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
