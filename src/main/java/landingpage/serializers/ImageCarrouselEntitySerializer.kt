/*
 * Converts ImageCarrouselEntity to and from kotlinx.serialization formats through a seven-element
 * descriptor: order_id, variant, title, subtitle, background_color, images and tracking, all
 * optional. Decoding loops over the reported element indices, fills one nullable local per element
 * and sets bits 1 through 64 in a mask. It then passes the mask and the values to the entity
 * constructor. images uses a list serializer from the entity, and tracking is decoded as a nested
 * structure by ContentTrackingEntitySerializer. Encoding delegates the element writes to the
 * entity's write$Self.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.ContentTrackingEntity
import fr.ixvator.repositories.landingpage.entities.ImageCarrouselEntity
import kotlinx.serialization.DeserializationStrategy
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
 * Serializer for the landing page image carrousel content, [ImageCarrouselEntity].
 */
@OptIn(InternalSerializationApi::class)
object ImageCarrouselEntitySerializer : GeneratedSerializer<ImageCarrouselEntity> {
    override val descriptor: SerialDescriptor

    init {
        // The count 7 must match the seven addElement calls. Their order defines indices 0 to 6
        // and the bit each index sets, since bit = 1 shl index.
        descriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.ImageCarrouselEntity", this, 7).apply {
            addElement("order_id", true)
            addElement("variant", true)
            addElement("title", true)
            addElement("subtitle", true)
            addElement("background_color", true)
            addElement("images", true)
            addElement("tracking", true)
        }
    }

    /**
     * The entity has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ImageCarrouselEntity {
        val structure = decoder.beginStructure(descriptor)
        val childSerializers = ImageCarrouselEntity.`$childSerializers`
        // Bit mask of the elements present in the input
        var seen = 0
        var orderId: String? = null
        var variant: String? = null
        var title: String? = null
        var subtitle: String? = null
        var backgroundColor: String? = null
        var images: List<*>? = null
        var tracking: ContentTrackingEntity? = null
        var index: Int
        // The loop stops at -1. For input with variant, images and tracking, seen = 2 or 32 or 64
        // = 98, and the other four locals stay null.
        loop@ while (true) {
            index = structure.decodeElementIndex(descriptor)
            // An index beyond 0 to 6 throws UnknownFieldException.
            when (index) {
                -1 -> break@loop
                0 -> {
                    orderId = structure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), orderId)
                    seen = seen or 1
                }

                1 -> {
                    // The current value is passed as previousValue, and a repeated key overwrites
                    // the local with the new decode.
                    variant = structure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), variant)
                    seen = seen or 2
                }

                2 -> {
                    title = structure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), title)
                    seen = seen or 4
                }

                3 -> {
                    subtitle = structure.decodeNullableSerializableElement(descriptor, 3, String.serializer(), subtitle)
                    seen = seen or 8
                }

                4 -> {
                    backgroundColor = structure.decodeNullableSerializableElement(descriptor, 4, String.serializer(), backgroundColor)
                    seen = seen or 16
                }

                5 -> {
                    // The images serializer is taken from the entity's $childSerializers array at
                    // index 5 through .value and cast to a list strategy; that index must match
                    // the descriptor position of images.
                    images = structure.decodeNullableSerializableElement(descriptor, 5, childSerializers[5].value as DeserializationStrategy<List<*>>, images)
                    seen = seen or 32
                }

                6 -> {
                    // tracking is decoded as a nested object by ContentTrackingEntitySerializer,
                    // which sets its own presence mask for cat_id, sub_cat_id and step.
                    tracking = structure.decodeNullableSerializableElement(descriptor, 6, ContentTrackingEntitySerializer, tracking)
                    seen = seen or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // The constructor receives the mask, then the seven values in descriptor order; the
        // trailing argument is passed as null.
        return ImageCarrouselEntity(seen, orderId, variant, title, subtitle, backgroundColor, images, tracking, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ImageCarrouselEntity.`$childSerializers`
        // The seven nullable entries mirror descriptor order: five strings, the list at index 5
        // and the tracking serializer at index 6.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            (childSerializers[5].value as KSerializer<Any>).nullable, ContentTrackingEntitySerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: ImageCarrouselEntity) {
        val structure = encoder.beginStructure(descriptor)
        // The entity's write$Self writes the elements, including the nested tracking, inside this
        // structure before it is closed.
        ImageCarrouselEntity.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
