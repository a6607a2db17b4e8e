/*
 * Reads and writes a LocationFilter made of a shippable flag, a list of locations and an area.
 * Decoding reads the flag as a boolean, the list with the serializer at index 1 of
 * LocationFilter's child array, and the area with AreaSerializer. It sets a mask bit for each
 * element read. After endStructure, the constructor receives the mask, the values and null.
 * Encoding goes through LocationFilter's own write method.
 */
package app.search.serial

import fr.ixvator.core.search.Area
import fr.ixvator.core.search.LocationFilter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LocationFilterSerializer :
    GeneratedSerializer<LocationFilter> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.search.LocationFilter", this, 3).also {
        it.addElement("shippable", true)
        it.addElement("locations", true)
        it.addElement("area", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): LocationFilter {
        val beginStructure = decoder.beginStructure(descriptor)
        val kSerializerArr = LocationFilter.`$childSerializers`
        var decoding = true
        var mask = 0
        var locations: List<*>? = null
        var area: Area? = null
        // shippable defaults to false, so a missing flag and an explicit false reach the
        // constructor alike, differing only in mask bit 1.
        var shippable = false
        while (decoding) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                decoding = false
            } else if (decodeElementIndex == 0) {
                shippable = beginStructure.decodeBooleanElement(descriptor, 0)
                mask = mask or 1
            } else if (decodeElementIndex == 1) {
                // The list arrives untyped from the child serializer and is cast to List<*>?,
                // before the typed cast at construction.
                locations = beginStructure.decodeSerializableElement(descriptor, 1, kSerializerArr[1].value, locations) as List<*>?
                mask = mask or 2
            } else if (decodeElementIndex == 2) {
                // area uses the non-nullable decode call, and the nested Area is read by
                // AreaSerializer with its own mask.
                area = beginStructure.decodeSerializableElement(descriptor, 2, AreaSerializer, area)
                mask = mask or 4
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // For example, input with only area gives mask 4, shippable false and locations null.
        return LocationFilter(mask, shippable, uncheckedCast(locations), area, null)
    }

    // Element type of the list comes from the class's own child serializers.
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T

    override fun serialize(encoder: Encoder, value: LocationFilter) {
        val beginStructure = encoder.beginStructure(descriptor)
        LocationFilter.`write$Self$Core_release`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr = LocationFilter.`$childSerializers`
        // Order matches element indices: the boolean, then the list serializer from the child
        // array, then AreaSerializer.
        return arrayOf(BooleanSerializer, kSerializerArr[1].value, AreaSerializer)
    }
}
