/*
 * Reads and writes Where.Geometry as an object with one required element, shape, which holds a
 * GeoJson.Geometry. The serializer for shape is taken from the first entry of Where.Geometry's
 * $childSerializers array, so childSerializers and deserialize both use that one entry. Decoding
 * records in a one-bit mask whether shape was seen and passes the mask to the constructor.
 * Encoding goes through write$Self.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pointofinterest.entities

import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GeometrySerializer : GeneratedSerializer<Where.Geometry> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pointofinterest.entities.Where.Geometry", GeometrySerializer, 1).apply {
        addElement("shape", false)
    }

    /**
     * Reads .value on the first entry at each call, so whatever that entry resolves to is what the
     * format uses for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Where.Geometry.`$childSerializers`[0].value)

    override fun deserialize(decoder: Decoder): Where.Geometry {
        var shape: fr.ixvator.libraries.geojson.GeoJson.Geometry? = null
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var seen1 = 0
        while (true) {
            var index = decoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // The entry is typed loosely, so it is cast to a GeoJson.Geometry
                    // deserialization strategy. The cast is unchecked, hence the suppression.
                    @Suppress("UNCHECKED_CAST")
                    shape = decoder.decodeSerializableElement(descriptor, index, Where.Geometry.`$childSerializers`[0].value as DeserializationStrategy<GeoJson.Geometry>, shape)
                    seen1 = seen1 or 1
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // A missing shape key reaches the constructor as null with a mask of 0.
        return Where.Geometry(seen1, shape, null)
    }

    override fun serialize(encoder: Encoder, value: Where.Geometry) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        Where.Geometry.`write$Self$PointOfInterestRepository_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
