/*
 * Decodes and encodes Location as a structure with one required element, "coordinates", whose
 * value is decoded by CoordinatesSerializer. A Location can therefore only be built from input
 * that carries both lat and lng inside it. deserialize marks seen when the element arrives, and it
 * throws a missing-field error after the structure ends if the element never did. serialize
 * delegates to Location.`write$Self`.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item.Location
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item.Location.Coordinates
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object LocationSerializer : GeneratedSerializer<Location> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item.Location", LocationSerializer, 1).apply {
        // Required: the location element is optional in Item, but once a location object is
        // present its coordinates must be present too.
        addElement("coordinates", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CoordinatesSerializer
    )

    override fun deserialize(decoder: Decoder): Location {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var coordinates: Coordinates? = null
        var seen = 0
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Errors for a missing lat or lng are thrown from inside
                    // CoordinatesSerializer, before control returns here.
                    coordinates = composite.decodeSerializableElement(descriptor, 0, CoordinatesSerializer, coordinates)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // "coordinates" is required
        if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
        // Example: an empty location object leaves seen = 0, so the check throws for coordinates.
        // Otherwise coordinates was assigned and the !! holds.
        return Location(
            coordinates = coordinates!!,
        )
    }

    override fun serialize(encoder: Encoder, value: Location) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        Location.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
