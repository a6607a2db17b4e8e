/*
 * Reads and writes Where.Circle as an object whose single required element, circle, is encoded by
 * CircleDataSerializer. Decoding walks the element indices until the decoder reports -1 and throws
 * UnknownFieldException for any index other than 0. It then passes the value, with a one-bit
 * presence mask, to the Where.Circle constructor. Encoding defers to write$Self between
 * beginStructure and endStructure.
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

object CircleSerializer : GeneratedSerializer<Where.Circle> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pointofinterest.entities.Where.Circle", CircleSerializer, 1).apply {
        addElement("circle", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CircleDataSerializer)

    override fun deserialize(decoder: Decoder): Where.Circle {
        val descriptor = descriptor
        // Shadows the parameter, so every later read goes through the composite decoder for this
        // structure, which endStructure must then close.
        val decoder = decoder.beginStructure(descriptor)
        var circle: fr.ixvator.repositories.pointofinterest.entities.Where.Circle.Data? = null
        var seen1 = 0
        while (true) {
            var index = decoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    circle = decoder.decodeSerializableElement(descriptor, index, CircleDataSerializer, circle)
                    // Set to 1 once circle is read. A missing key leaves circle null and the mask
                    // 0.
                    seen1 = seen1 or 1
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        return Where.Circle(seen1, circle, null)
    }

    override fun serialize(encoder: Encoder, value: Where.Circle) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        Where.Circle.`write$Self$PointOfInterestRepository_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
