/*
 * Converts Properties.Transports to and from an object with a required String, network_id, and
 * four optional, nullable Properties.Transport elements: metro, rer, train and tram. The four
 * transport slots share one serializer, PoiCompanionZero, wrapped with nullable so that an
 * explicit null is accepted. deserialize collects each element by index, records in a five-bit
 * mask which ones appeared, and passes the mask and values to the constructor. serialize delegates
 * to write$Self.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pointofinterest.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TransportsSerializer : GeneratedSerializer<Properties.Transports> {

    /**
     * The true flag marks metro, rer, train and tram as optional, so inputs may omit them;
     * network_id alone is required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pointofinterest.entities.Properties.Transports", TransportsSerializer, 5).apply {
        addElement("network_id", false)
        addElement("metro", true)
        addElement("rer", true)
        addElement("train", true)
        addElement("tram", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), PoiCompanionZero.nullable, PoiCompanionZero.nullable, PoiCompanionZero.nullable, PoiCompanionZero.nullable)

    override fun deserialize(decoder: Decoder): Properties.Transports {
        // transport1 to transport4 hold metro, rer, train and tram in descriptor order, at indices
        // 1 to 4.
        var transport1: Properties.Transport? = null
        var transport2: Properties.Transport? = null
        var transport3: Properties.Transport? = null
        var transport4: Properties.Transport? = null
        var networkId: String? = null
        val descriptor = descriptor
        val decoder1 = decoder.beginStructure(descriptor)
        // Bit mask of the elements read: 1 is network_id, 2 is metro, 4 is rer, 8 is train and 16
        // is tram. Input with only network_id and rer gives 1 or 4 = 5, and all five give 31.
        var seen1 = 0
        while (true) {
            var index = decoder1.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    networkId = decoder1.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 1
                }
                1 -> {
                    // decodeNullableSerializableElement accepts an explicit null. The earlier
                    // value is handed back to it, and a repeated key overwrites that value.
                    transport1 = decoder1.decodeNullableSerializableElement(descriptor, index, PoiCompanionZero, transport1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    transport2 = decoder1.decodeNullableSerializableElement(descriptor, index, PoiCompanionZero, transport2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    transport3 = decoder1.decodeNullableSerializableElement(descriptor, index, PoiCompanionZero, transport3)
                    seen1 = seen1 or 8
                }
                4 -> {
                    transport4 = decoder1.decodeNullableSerializableElement(descriptor, index, PoiCompanionZero, transport4)
                    seen1 = seen1 or 16
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        decoder1.endStructure(descriptor)
        // An omitted transport and an explicit null both reach the constructor as null, and only
        // the mask bit separates the two cases.
        return Properties.Transports(seen1, networkId, transport1, transport2, transport3, transport4, null)
    }

    override fun serialize(encoder: Encoder, value: Properties.Transports) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        Properties.Transports.`write$Self$PointOfInterestRepository_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
