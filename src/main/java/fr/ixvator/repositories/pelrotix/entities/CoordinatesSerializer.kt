/*
 * Decodes and encodes Coordinates as a structure with two required Double elements, "lat" at index
 * 0 and "lng" at index 1. Each decoded element sets its own bit in seen. Once the decoder reports
 * DECODE_DONE, the mask must equal 0x3, or a missing-field error names whichever key was absent.
 * serialize delegates to Coordinates.`write$Self`.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item.Location.Coordinates
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object CoordinatesSerializer : GeneratedSerializer<Coordinates> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item.Location.Coordinates", CoordinatesSerializer, 2).apply {
        addElement("lat", false)
        addElement("lng", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Double.serializer()
    )

    override fun deserialize(decoder: Decoder): Coordinates {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // 0.0 is only a placeholder for the primitive locals; the required-field check after the
        // loop throws before a placeholder could reach Coordinates unless its key was read.
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var seen = 0
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    latitude = composite.decodeDoubleElement(descriptor, 0)
                    // Bit 0x1 records lat and the branch below records 0x2 for lng; together they
                    // make the 0x3 mask checked after the loop.
                    seen = seen or 1
                }
                1 -> {
                    longitude = composite.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // "lat" and "lng" are required
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
        // Example: {"lat": 48.5} leaves seen = 0x1, and 0x1 and 0x3 = 0x1 differs from 0x3, so the
        // check throws for lng. With both keys seen = 0x3, and the decoded values are used.
        return Coordinates(
            latitude = latitude,
            longitude = longitude,
        )
    }

    override fun serialize(encoder: Encoder, value: Coordinates) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        Coordinates.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
