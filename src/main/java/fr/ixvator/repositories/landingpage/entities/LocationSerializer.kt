/*
 * Converts AdViewCarrouselEntity.SearchCriteria.Location, an integer department_id plus an
 * optional location_type string, to and from its serialized form. deserialize reads both keys in
 * any order, sets a two-bit presence mask, and builds the value through the entity constructor.
 * serialize wraps the entity's `write$Self` in beginStructure and endStructure.
 */
package fr.ixvator.repositories.landingpage.entities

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

@OptIn(InternalSerializationApi::class)
internal object LocationSerializer : GeneratedSerializer<AdViewCarrouselEntity.SearchCriteria.Location> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.AdViewCarrouselEntity.SearchCriteria.Location", this, 2).apply {
        // department_id is the only element declared non-optional (false), unlike location_type.
        addElement("department_id", false)
        addElement("location_type", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            String.serializer().nullable,
        )
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): AdViewCarrouselEntity.SearchCriteria.Location {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        // Stays 0 if department_id never appears; in that case bit 0 of seen stays clear, and the
        // constructor receives mask 0 or 2.
        var departmentId: Int = 0
        var locationType: String? = null
        var loop = true
        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    // decodeIntElement reads a primitive int directly, without the nullable
                    // wrapper used for location_type.
                    departmentId = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    locationType = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), locationType)
                    // Input with both keys gives seen = 1 or 2 = 3.
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Arguments follow descriptor order after the mask, with a trailing null.
        return AdViewCarrouselEntity.SearchCriteria.Location(seen, departmentId, locationType, null)
    }
    override fun serialize(encoder: Encoder, value: AdViewCarrouselEntity.SearchCriteria.Location) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        AdViewCarrouselEntity.SearchCriteria.Location.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
