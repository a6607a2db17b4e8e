/*
 * Reads and writes TitleEntity as four optional, nullable string elements: order_id, title,
 * background_color and content, at indices 0 to 3. These match the first four elements of
 * AccordionEntitySerializer's descriptor. deserialize decodes each element the decoder reports
 * into an Any? local and ORs a bit for its index into a mask. After endStructure, it passes the
 * mask, the four values cast back to String? and a trailing null to the constructor. serialize
 * opens a structure, hands it to `write$Self$LandingPageRepository_release` and closes it.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.TitleEntity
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
object TitleEntitySerializer : GeneratedSerializer<TitleEntity> {
    /**
     * Every element is optional, and indices follow addElement order from 0 to 3.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.TitleEntity", this, 4).apply {
            addElement("order_id", true)
            addElement("title", true)
            addElement("background_color", true)
            addElement("content", true)
        }

    /**
     * All four entries are nullable strings in descriptor order; a new element needs an entry
     * here, a descriptor entry and a branch in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): TitleEntity {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // All four locals start null, so an omitted element and an explicit null give the same
        // field value.
        var orderId: Any? = null
        var title: Any? = null
        var backgroundColor: Any? = null
        var content: Any? = null
        var readingElements = true
        // bit mask of the elements present in the input
        var seenMask = 0
        while (readingElements) {
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                readingElements = false
            } else if (decodeElementIndex == 0) {
                // If order_id occurs more than once, the earlier value is passed as previousValue.
                orderId = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    orderId
                )
                seenMask = seenMask or 1
            } else if (decodeElementIndex == 1) {
                title = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    title
                )
                seenMask = seenMask or 2
            } else if (decodeElementIndex == 2) {
                backgroundColor = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    String.serializer(),
                    backgroundColor
                )
                seenMask = seenMask or 4
            } else if (decodeElementIndex != 3) {
                // Indices above 3, and negative codes other than -1, throw before endStructure.
                throw UnknownFieldException(decodeElementIndex)
            } else {
                content = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    content
                )
                // The bits run 1, 2, 4 and 8; input with title and content gives 2 or 8 = 10.
                seenMask = seenMask or 8
            }
        }
        beginStructure.endStructure(descriptor)
        // The casts succeed for String values and for null, which is all the String decoder
        // yields.
        return TitleEntity(seenMask, orderId as String?, title as String?, backgroundColor as String?, content as String?, null)
    }

    override fun serialize(encoder: Encoder, value: TitleEntity) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // The structure opened above is passed in, and it is closed only after this call returns.
        TitleEntity.`write$Self$LandingPageRepository_release`(
            value,
            beginStructure,
            descriptor
        )
        beginStructure.endStructure(descriptor)
    }
}
