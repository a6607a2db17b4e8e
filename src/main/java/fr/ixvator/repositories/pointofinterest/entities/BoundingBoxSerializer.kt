/*
 * Reads and writes Where.BoundingBox as an object holding one required element, bbox, whose
 * content is delegated to BoundingBoxDataSerializer. deserialize loops over the element indices
 * the decoder reports, fills bbox and records in a one-bit mask whether it appeared. serialize
 * hands the writing to the class's write$Self method, called inside beginStructure and
 * endStructure.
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

object BoundingBoxSerializer : GeneratedSerializer<Where.BoundingBox> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pointofinterest.entities.Where.BoundingBox", BoundingBoxSerializer, 1).apply {
        addElement("bbox", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BoundingBoxDataSerializer)

    override fun deserialize(decoder: Decoder): Where.BoundingBox {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Stays null if the input has no bbox key, and the mask then stays 0.
        var bbox: fr.ixvator.repositories.pointofinterest.entities.Where.BoundingBox.Data? = null
        var seen1 = 0
        while (true) {
            var index = decoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // The previous value, null on the first read, is passed back to the decoder.
                    // If the bbox key repeats, the new result is assigned over the earlier one,
                    // and the bit is simply set again.
                    bbox = decoder.decodeSerializableElement(descriptor, index, BoundingBoxDataSerializer, bbox)
                    seen1 = seen1 or 1
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        return Where.BoundingBox(seen1, bbox, null)
    }

    override fun serialize(encoder: Encoder, value: Where.BoundingBox) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        Where.BoundingBox.`write$Self$PointOfInterestRepository_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
