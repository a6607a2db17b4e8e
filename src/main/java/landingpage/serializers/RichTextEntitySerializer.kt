/*
 * Encodes and decodes RichTextEntity as six optional elements: nullable text, a nullable list of
 * font styles, two non-null Int counters named breakline and tab, and nullable bullet and link
 * strings. deserialize inverts the usual check: it handles element indices inside a branch taken
 * when the index is not -1 and stops the loop otherwise. Each decoded element sets one bit of a
 * mask, and the mask reaches the entity's constructor together with the values. The font-styles
 * serializer comes from the entity's `$childSerializers` array at index 1, in both
 * childSerializers and deserialize. serialize brackets `write$Self$LandingPageRepository_release`
 * with beginStructure and endStructure.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.RichTextEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RichTextEntitySerializer : GeneratedSerializer<RichTextEntity> {
    /**
     * All six elements are optional, and indices 0 to 5 follow addElement order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.RichTextEntity", this, 6).apply {
            addElement("text", true)
            addElement("font_styles", true)
            addElement("breakline", true)
            addElement("tab", true)
            addElement("bullet", true)
            addElement("link", true)
        }

    /**
     * Indices 2 and 3 are plain Int, not nullable, matching decodeIntElement in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        (RichTextEntity.`$childSerializers`[1].value as KSerializer<Any>).nullable,
        Int.serializer(),
        Int.serializer(),
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): RichTextEntity {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // Only entry 1 of this array, for font_styles, is used.
        val createChildSerializers = RichTextEntity.`$childSerializers`
        var fontStyles: Any? = null
        // If breakline or tab is absent, it stays 0. Only the mask distinguishes an absent value
        // from an explicit 0.
        var breakline = 0
        var tab = 0
        // bit mask of the elements present in the input
        var seenMask = 0
        var text: Any? = null
        var bullet: Any? = null
        var link: Any? = null
        var readingElements = true
        while (readingElements) {
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    text = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        text
                    )
                    seenMask = seenMask or 1
                } else if (decodeElementIndex == 1) {
                    // The entry is read each time font_styles occurs, and its value is cast to a
                    // list serializer.
                    val fontStylesSerializer = createChildSerializers[1]
                    fontStyles = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        fontStylesSerializer.value as KSerializer<List<*>>,
                        fontStyles
                    )
                    seenMask = seenMask or 2
                } else if (decodeElementIndex == 2) {
                    // This reads a non-null Int, so an explicit null for breakline cannot be
                    // stored here.
                    breakline = beginStructure.decodeIntElement(descriptor, 2)
                    seenMask = seenMask or 4
                } else if (decodeElementIndex == 3) {
                    tab = beginStructure.decodeIntElement(descriptor, 3)
                    seenMask = seenMask or 8
                } else if (decodeElementIndex == 4) {
                    bullet = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        bullet
                    )
                    seenMask = seenMask or 16
                } else if (decodeElementIndex != 5) {
                    // Any index above 5 throws before endStructure is reached.
                    throw UnknownFieldException(decodeElementIndex)
                } else {
                    link = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        link
                    )
                    seenMask = seenMask or 32
                }
            } else {
                // Index -1 is the decoder's end-of-structure signal and the only way the loop ends
                // without an exception.
                readingElements = false
            }
        }
        beginStructure.endStructure(descriptor)
        // For example, input with text and tab = 2 gives mask 1 or 8 = 9, breakline 0, tab 2 and
        // the other fields null.
        return RichTextEntity(seenMask, text as String?, fontStyles as List<Any>?, breakline, tab, bullet as String?, link as String?, null)
    }

    override fun serialize(encoder: Encoder, value: RichTextEntity) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        RichTextEntity.`write$Self$LandingPageRepository_release`(
            value,
            beginStructure,
            descriptor
        )
        beginStructure.endStructure(descriptor)
    }
}
