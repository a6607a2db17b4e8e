/*
 * Converts ImageTextEntity to and from kotlinx.serialization formats through a ten-element
 * descriptor, all elements optional. Three kinds of nested element are involved:
 * ImageWithRulesSerializer for image and logo, a list serializer from the entity for
 * rich_contents, and LinkEntitySerializer for cta. Decoding fills one nullable local per element
 * and sets bits 1 through 512 in a mask, then builds the entity from the mask and the values in
 * descriptor order. Encoding lets the entity's write$Self write every element.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.ImageTextEntity
import fr.ixvator.repositories.landingpage.entities.ImageWithRules
import fr.ixvator.repositories.landingpage.entities.LinkEntity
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
 * Serializer for a landing page image text content, [ImageTextEntity],
 * with a text and an image and a logo.
 */
@OptIn(InternalSerializationApi::class)
object ImageTextEntitySerializer : GeneratedSerializer<ImageTextEntity> {
    override val descriptor: SerialDescriptor

    init {
        // The count 10 must equal the ten addElement calls. Their order sets indices 0 to 9, and
        // index n sets bit 1 shl n in the decode mask.
        descriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.ImageTextEntity", this, 10).apply {
            addElement("order_id", true)
            addElement("title", true)
            addElement("background_color", true)
            addElement("image_position", true)
            addElement("image_position_mobile", true)
            addElement("image", true)
            addElement("logo", true)
            addElement("content", true)
            addElement("rich_contents", true)
            addElement("cta", true)
        }
    }

    /**
     * The entity has no type parameters, so there is nothing to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ImageTextEntity {
        val structure = decoder.beginStructure(descriptor)
        val childSerializers = ImageTextEntity.`$childSerializers`
        // The locals are declared in a different order than the descriptor. The constructor call
        // below uses descriptor order, so a new element must be added there by index, not by where
        // its local sits.
        var richContents: List<*>? = null
        var cta: LinkEntity? = null
        var orderId: String? = null
        var title: String? = null
        var backgroundColor: String? = null
        var imagePosition: String? = null
        var imagePositionMobile: String? = null
        var image: ImageWithRules? = null
        var logo: ImageWithRules? = null
        var content: String? = null
        // Bit mask of the elements present in the input
        var seen = 0
        var index: Int
        // The loop ends at -1, and elements may arrive in any order. For example, image, content
        // and cta give seen = 32 or 128 or 512 = 672.
        loop@ while (true) {
            index = structure.decodeElementIndex(descriptor)
            // An index outside 0 to 9 throws UnknownFieldException.
            when (index) {
                -1 -> break@loop
                0 -> {
                    // Each branch passes the current value as previousValue, so a repeated key
                    // decodes again and overwrites the local.
                    orderId = structure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), orderId)
                    seen = seen or 1
                }

                1 -> {
                    title = structure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), title)
                    seen = seen or 2
                }

                2 -> {
                    backgroundColor = structure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), backgroundColor)
                    seen = seen or 4
                }

                3 -> {
                    imagePosition = structure.decodeNullableSerializableElement(descriptor, 3, String.serializer(), imagePosition)
                    seen = seen or 8
                }

                4 -> {
                    imagePositionMobile = structure.decodeNullableSerializableElement(descriptor, 4, String.serializer(), imagePositionMobile)
                    seen = seen or 16
                }

                5 -> {
                    // image and logo share ImageWithRulesSerializer but decode into separate
                    // locals, at indices 5 and 6 with bits 32 and 64.
                    image = structure.decodeNullableSerializableElement(descriptor, 5, ImageWithRulesSerializer, image)
                    seen = seen or 32
                }

                6 -> {
                    logo = structure.decodeNullableSerializableElement(descriptor, 6, ImageWithRulesSerializer, logo)
                    seen = seen or 64
                }

                7 -> {
                    content = structure.decodeNullableSerializableElement(descriptor, 7, String.serializer(), content)
                    seen = seen or 128
                }

                8 -> {
                    // The rich_contents serializer comes from the entity's $childSerializers array
                    // at index 8 through .value. It is cast to a list strategy, and the index must
                    // match the descriptor position.
                    richContents = structure.decodeNullableSerializableElement(descriptor, 8, childSerializers[8].value as DeserializationStrategy<List<*>>, richContents)
                    seen = seen or 256
                }

                9 -> {
                    // cta is decoded as a nested structure by LinkEntitySerializer and sets the
                    // highest bit, 512.
                    cta = structure.decodeNullableSerializableElement(descriptor, 9, LinkEntitySerializer, cta)
                    seen = seen or 512
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // The arguments after the mask run from orderId to cta in descriptor order; the trailing
        // argument is passed as null.
        return ImageTextEntity(seen, orderId, title, backgroundColor, imagePosition, imagePositionMobile, image, logo, content, richContents, cta, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ImageTextEntity.`$childSerializers`
        // The ten nullable entries follow descriptor order: five strings, two image serializers,
        // content, the rich_contents list, then cta.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            ImageWithRulesSerializer.nullable, ImageWithRulesSerializer.nullable, String.serializer().nullable,
                (childSerializers[8].value as KSerializer<Any>).nullable, LinkEntitySerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: ImageTextEntity) {
        val structure = encoder.beginStructure(descriptor)
        // write$Self writes all ten elements into the structure opened above, and endStructure
        // closes it afterwards.
        ImageTextEntity.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
