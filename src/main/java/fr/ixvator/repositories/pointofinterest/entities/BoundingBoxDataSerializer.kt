/*
 * Converts Where.BoundingBox.Data to and from any kotlinx.serialization format as an object of
 * four Double fields: max_lat, max_lon, min_lat and min_lon. The descriptor fixes the field names
 * and their indices 0 to 3. childSerializers lists one serializer per index in the same order, and
 * deserialize maps each index the decoder reports back to a field. Writing is handed to the
 * class's own write$Self method, called between beginStructure and endStructure.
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

object BoundingBoxDataSerializer : GeneratedSerializer<Where.BoundingBox.Data> {

    /**
     * The order of the addElement calls defines the indices that deserialize and childSerializers
     * use, and all four fields are marked required by false. A change here must be mirrored in
     * both.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pointofinterest.entities.Where.BoundingBox.Data", BoundingBoxDataSerializer, 4).apply {
        addElement("max_lat", false)
        addElement("max_lon", false)
        addElement("min_lat", false)
        addElement("min_lon", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer(), Double.serializer(), Double.serializer())

    override fun deserialize(decoder: Decoder): Where.BoundingBox.Data {
        var maxLat = 0.0
        var maxLon = 0.0
        var minLat = 0.0
        var minLon = 0.0
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Bit mask of the fields read: 1 is max_lat, 2 is max_lon, 4 is min_lat and 8 is min_lon.
        // Reading only max_lat and min_lon gives 1 or 8 = 9, and reading all four gives 15.
        var elementIndex = 0
        while (true) {
            var index = decoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    maxLat = decoder.decodeDoubleElement(descriptor, index)
                    elementIndex = elementIndex or 1
                }
                1 -> {
                    maxLon = decoder.decodeDoubleElement(descriptor, index)
                    elementIndex = elementIndex or 2
                }
                2 -> {
                    minLat = decoder.decodeDoubleElement(descriptor, index)
                    elementIndex = elementIndex or 4
                }
                3 -> {
                    minLon = decoder.decodeDoubleElement(descriptor, index)
                    elementIndex = elementIndex or 8
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened at the start, once the decoder has reported -1 for no more
        // elements.
        decoder.endStructure(descriptor)
        // An unread field is passed as its 0.0 start value, so only the mask shows that it was
        // absent rather than decoded as 0.0.
        return Where.BoundingBox.Data(elementIndex, maxLat, maxLon, minLat, minLon, null)
    }

    override fun serialize(encoder: Encoder, value: Where.BoundingBox.Data) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        Where.BoundingBox.Data.`write$Self$PointOfInterestRepository_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
