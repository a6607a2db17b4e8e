/*
 * Converts Where.Circle.Data to and from kotlinx.serialization formats as an object with lat and
 * lon as Double and radius as Int. Indices 0, 1 and 2 come from the order of the addElement calls,
 * and both childSerializers and the when branches in deserialize follow that order. serialize
 * leaves the element writing to the class's write$Self method, wrapped in beginStructure and
 * endStructure.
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

object CircleDataSerializer : GeneratedSerializer<Where.Circle.Data> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pointofinterest.entities.Where.Circle.Data", CircleDataSerializer, 3).apply {
        addElement("lat", false)
        addElement("lon", false)
        addElement("radius", false)
    }

    /**
     * The order must match the descriptor: two Double serializers, then Int for radius.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): Where.Circle.Data {
        var lat = 0.0
        var lon = 0.0
        val descriptor = descriptor
        var radius = 0
        val decoder = decoder.beginStructure(descriptor)
        // Bit mask of the fields read: 1 is lat, 2 is lon and 4 is radius. Input with only lat and
        // radius yields 1 or 4 = 5, and input with all three yields 7.
        var elementIndex = 0
        while (true) {
            var index = decoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    lat = decoder.decodeDoubleElement(descriptor, index)
                    elementIndex = elementIndex or 1
                }
                1 -> {
                    lon = decoder.decodeDoubleElement(descriptor, index)
                    elementIndex = elementIndex or 2
                }
                2 -> {
                    radius = decoder.decodeIntElement(descriptor, index)
                    elementIndex = elementIndex or 4
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // An unread lat or lon arrives as 0.0 and an unread radius as 0, so the mask is the only
        // sign that they were missing.
        return Where.Circle.Data(elementIndex, lat, lon, radius, null)
    }

    override fun serialize(encoder: Encoder, value: Where.Circle.Data) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        Where.Circle.Data.`write$Self$PointOfInterestRepository_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
