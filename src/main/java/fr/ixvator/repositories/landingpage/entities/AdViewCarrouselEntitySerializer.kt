/*
 * Converts AdViewCarrouselEntity to and from its serialized form. The descriptor fixes eight
 * optional keys in one index order, and childSerializers, deserialize and serialize all rely on
 * that order. Decoding accepts the keys in any order, records which ones appeared in a bit mask,
 * and passes the mask and the values to the entity constructor. Nested search_criteria goes
 * through SearchCriteriaSerializer, and tracking goes through ContentTrackingEntity's own
 * serializer. Encoding hands element writing to the entity's `write$Self`.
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
internal object AdViewCarrouselEntitySerializer : GeneratedSerializer<AdViewCarrouselEntity> {
    /**
     * The count 8 must match the number of addElement calls. Each element's index is its position
     * here, from order_id at 0 to tracking at 7, and the true flag marks every one as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.AdViewCarrouselEntity", this, 8).apply {
        addElement("order_id", true)
        addElement("variant", true)
        addElement("title", true)
        addElement("subtitle", true)
        addElement("link_to", true)
        addElement("background_color", true)
        addElement("search_criteria", true)
        addElement("tracking", true)
    }
    /**
     * Slot i must handle descriptor element i. All eight slots are nullable, so an explicit null
     * is accepted for any key.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            SearchCriteriaSerializer.nullable,
            ContentTrackingEntity.serializer().nullable,
        )
    }
    /**
     * The entity has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): AdViewCarrouselEntity {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        // Every local starts as null, so a key that is absent from the input leaves its field
        // null.
        var orderId: String? = null
        var variant: String? = null
        var title: String? = null
        var subtitle: String? = null
        var linkTo: String? = null
        var backgroundColor: String? = null
        var searchCriteria: AdViewCarrouselEntity.SearchCriteria? = null
        var tracking: ContentTrackingEntity? = null
        var loop = true
        // Runs until decodeElementIndex returns -1, the library's end-of-structure marker. An
        // index that the descriptor does not know raises UnknownFieldException.
        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    // The current value is passed in as the previous one. If a key repeats, it is
                    // decoded again and the assignment replaces the earlier result.
                    orderId = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), orderId)
                    // Each index sets bit (1 shl index). For example, input with only order_id and
                    // title gives seen = 1 or 4 = 5.
                    seen = seen or 1
                }
                1 -> {
                    variant = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), variant)
                    seen = seen or 2
                }
                2 -> {
                    title = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), title)
                    seen = seen or 4
                }
                3 -> {
                    subtitle = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), subtitle)
                    seen = seen or 8
                }
                4 -> {
                    linkTo = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), linkTo)
                    seen = seen or 0x10
                }
                5 -> {
                    backgroundColor = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), backgroundColor)
                    seen = seen or 0x20
                }
                6 -> {
                    // Decoded by SearchCriteriaSerializer, so that object's descriptor governs the
                    // nested keys.
                    searchCriteria = composite.decodeNullableSerializableElement(descriptor, 6, SearchCriteriaSerializer, searchCriteria)
                    seen = seen or 0x40
                }
                7 -> {
                    tracking = composite.decodeNullableSerializableElement(descriptor, 7, ContentTrackingEntity.serializer(), tracking)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure before the entity is built, which lets the decoder check and
        // consume the end of input for this object.
        composite.endStructure(descriptor)
        // The mask comes first, then the eight values in descriptor order, then a trailing null
        // argument.
        return AdViewCarrouselEntity(seen, orderId, variant, title, subtitle, linkTo, backgroundColor, searchCriteria, tracking, null)
    }
    override fun serialize(encoder: Encoder, value: AdViewCarrouselEntity) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Only opens and closes the structure; `write$Self` writes the elements between those two
        // calls.
        AdViewCarrouselEntity.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
