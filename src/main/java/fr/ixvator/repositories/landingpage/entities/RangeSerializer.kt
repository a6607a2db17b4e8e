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

/**
 * Converts AdViewCarrouselEntity.SearchCriteria.Range, a named span with optional integer bounds,
 * to and from its serialized form. The descriptor declares name, min and max as optional elements
 * 0 to 2. deserialize fills nullable locals in any key order and passes a three-bit presence mask
 * with them to the entity constructor. serialize delegates element writing to the entity's
 * `write$Self`.
 */
@OptIn(InternalSerializationApi::class)
internal object RangeSerializer : GeneratedSerializer<AdViewCarrouselEntity.SearchCriteria.Range> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.AdViewCarrouselEntity.SearchCriteria.Range", this, 3).apply {
        addElement("name", true)
        addElement("min", true)
        addElement("max", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // min and max are nullable Ints, so either bound can be missing or null. An open-ended
        // range such as min 10 with no max decodes as max = null.
        return arrayOf(
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
        )
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): AdViewCarrouselEntity.SearchCriteria.Range {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var name: String? = null
        // Both bounds begin as null, so an omitted bound stays null rather than becoming 0.
        var min: Int? = null
        var max: Int? = null
        var loop = true
        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    name = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                    seen = seen or 1
                }
                1 -> {
                    // The previous value is passed along; a repeated min key overwrites it.
                    min = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), min)
                    seen = seen or 2
                }
                2 -> {
                    max = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), max)
                    // Input carrying only max sets seen to 4, while name, min and max together
                    // give 1 or 2 or 4 = 7.
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Values are passed in descriptor order after the mask, followed by a trailing null.
        return AdViewCarrouselEntity.SearchCriteria.Range(seen, name, min, max, null)
    }
    override fun serialize(encoder: Encoder, value: AdViewCarrouselEntity.SearchCriteria.Range) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        AdViewCarrouselEntity.SearchCriteria.Range.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
