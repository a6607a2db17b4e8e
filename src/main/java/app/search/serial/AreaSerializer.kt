/*
 * Reads and writes an Area made of a latitude, a longitude, an integer radius and an optional
 * label. Decoding reads each element by its index with the matching primitive or string decoder
 * and records which indices appeared in a bit mask. Once the structure ends, it hands the mask and
 * values to the Area constructor. Encoding leaves field writing to Area's own write method. The
 * descriptor's element order, the decode branches and childSerializers must all agree.
 */
package app.search.serial

import fr.ixvator.core.search.Area
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AreaSerializer : GeneratedSerializer<Area> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.search.Area", this, 4).also {
        it.addElement("lat", true)
        it.addElement("lng", true)
        it.addElement("radius", true)
        it.addElement("label", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    @OptIn(ExperimentalSerializationApi::class)
    public override fun deserialize(decoder: Decoder): Area {
        val beginStructure = decoder.beginStructure(descriptor)
        // Primitive locals start at 0 and 0.0, so an absent element reaches the constructor as
        // zero with its mask bit clear. For example, input with only lat and radius gives mask 1 |
        // 4 = 5 and lng 0.0.
        var radius = 0
        var lat = 0.0
        var label: String? = null
        var lng = 0.0
        var mask = 0
        var decoding = true
        while (decoding) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                decoding = false
            } else if (decodeElementIndex == 0) {
                // lat and lng are read as plain doubles, not through a nullable serializer.
                lat = beginStructure.decodeDoubleElement(descriptor, 0)
                mask = mask or 1
            } else if (decodeElementIndex == 1) {
                lng = beginStructure.decodeDoubleElement(descriptor, 1)
                mask = mask or 2
            } else if (decodeElementIndex == 2) {
                radius = beginStructure.decodeIntElement(descriptor, 2)
                mask = mask or 4
            } else if (decodeElementIndex == 3) {
                // Only label goes through a nullable serializer, so an explicit null is accepted
                // for it.
                label = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                mask = mask or 8
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // Argument order is mask, lat, lng, radius, label, marker. The decoded locals lng and radius
        // must stay in these positions.
        return Area(mask, lat, lng, radius, label, null)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: Area) {
        val beginStructure = encoder.beginStructure(descriptor)
        Area.`write$Self$Core_release`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }

    /**
     * Entries line up with element indices 0 to 3: two doubles, an int and a nullable string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            DoubleSerializer,
            DoubleSerializer,
            IntSerializer,
            StringSerializer.nullable
        )
    }
}
