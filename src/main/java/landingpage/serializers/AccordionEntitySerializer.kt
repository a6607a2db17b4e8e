/*
 * Reads and writes AccordionEntity as a structure of six optional, nullable elements: four
 * strings, a list of rich contents and a boolean. deserialize loops over the element indices the
 * decoder reports and decodes each into an untyped local. It sets one bit per index in a mask.
 * After endStructure, it casts the locals back to their types and passes the mask and values to
 * the entity's constructor. The rich-contents serializer comes from the entity's
 * `$childSerializers` array at index 4, in both childSerializers and deserialize. serialize opens
 * a structure, hands it to `write$Self$LandingPageRepository_release`, then closes it.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.AccordionEntity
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
object AccordionEntitySerializer : GeneratedSerializer<AccordionEntity> {
    /**
     * Each element is added with the optional flag set to true, so input may omit any of them.
     * Indices 0 to 5 follow addElement order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.AccordionEntity", this, 6).apply {
            addElement("order_id", true)
            addElement("title", true)
            addElement("background_color", true)
            addElement("content", true)
            addElement("rich_contents", true)
            addElement("is_open", true)
        }

    /**
     * Every entry is wrapped in .nullable, which matches the decodeNullableSerializableElement
     * calls that accept null for all six elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        (AccordionEntity.`$childSerializers`[4].value as KSerializer<Any>).nullable,
        Boolean.serializer().nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): AccordionEntity {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // This array is read once before the loop, and only entry 4, for rich_contents, is used
        // from it.
        val createChildSerializers = AccordionEntity.`$childSerializers`
        // The locals are typed Any? and start null, so an omitted element and an explicit null
        // both leave null here.
        var orderId: Any? = null
        var title: Any? = null
        var backgroundColor: Any? = null
        var content: Any? = null
        var richContents: Any? = null
        var isOpen: Any? = null
        var readingElements = true
        // bit mask of the elements present in the input
        var seenMask = 0
        while (readingElements) {
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                readingElements = false
            } else if (decodeElementIndex == 0) {
                // If order_id repeats, the previously decoded value is passed as previousValue.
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
            } else if (decodeElementIndex == 3) {
                content = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    content
                )
                seenMask = seenMask or 8
            } else if (decodeElementIndex == 4) {
                // The entry is cast to a list serializer; at construction the result is cast again
                // to List<Any>?.
                richContents = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    4,
                    createChildSerializers[4].value as KSerializer<List<*>>,
                    richContents
                )
                seenMask = seenMask or 16
            } else if (decodeElementIndex != 5) {
                // An index above 5, or any negative code other than -1, ends decoding with an
                // exception.
                throw UnknownFieldException(decodeElementIndex)
            } else {
                isOpen = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    5,
                    Boolean.serializer(),
                    isOpen
                )
                // The bits run 1, 2, 4, 8, 16 and 32 for indices 0 to 5. Input holding only title
                // and is_open yields 2 or 32 = 34.
                seenMask = seenMask or 32
            }
        }
        beginStructure.endStructure(descriptor)
        // The String and Boolean decoders produce values that match these casts, and null passes
        // every nullable cast.
        return AccordionEntity(
            seenMask,
            orderId as String?,
            title as String?,
            backgroundColor as String?,
            content as String?,
            richContents as List<Any>?,
            isOpen as Boolean?,
            null
        )
    }

    /**
     * endStructure must follow the write call, mirroring the begin/end pairing in deserialize.
     */
    override fun serialize(encoder: Encoder, value: AccordionEntity) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        AccordionEntity.`write$Self$LandingPageRepository_release`(
            value,
            beginStructure,
            descriptor
        )
        beginStructure.endStructure(descriptor)
    }
}
