/*
 * Reads and writes Properties.Transport.Line as an object with one required String element, name.
 * deserialize reads name whenever the decoder reports index 0, stops at -1 and rejects any other
 * index with UnknownFieldException. It then builds the Line from the value plus a one-bit mask of
 * whether name was present. serialize wraps the class's write$Self call in beginStructure and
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

object LineSerializer : GeneratedSerializer<Properties.Transport.Line> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pointofinterest.entities.Properties.Transport.Line", LineSerializer, 1).apply {
        addElement("name", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): Properties.Transport.Line {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Null until a name key is read. With no such key, the Line gets null and a mask of 0.
        var name: String? = null
        var seen1 = 0
        while (true) {
            var index = decoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // Read with decodeStringElement rather than a nested serializer, since the
                    // element is a plain String. A repeated key overwrites the earlier name.
                    name = decoder.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 1
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        return Properties.Transport.Line(seen1, name, null)
    }

    override fun serialize(encoder: Encoder, value: Properties.Transport.Line) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        Properties.Transport.Line.`write$Self$PointOfInterestRepository_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
