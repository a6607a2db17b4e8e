/*
 * Maps ButtonEntity to and from a structure with a required order_id string and optional, nullable
 * link and label strings. deserialize reads elements in decoder order and dispatches on their
 * index. It records one bit per element read and builds the entity from that mask and the values.
 * serialize brackets a call to the entity's `write$Self$LandingPageRepository_release` with
 * beginStructure and endStructure.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.ButtonEntity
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
public object ButtonEntitySerializer : GeneratedSerializer<ButtonEntity> {
    /**
     * Only order_id is marked not optional (false); link and label may be omitted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.ButtonEntity", this, 3).apply {
            addElement("order_id", false)
            addElement("link", true)
            addElement("label", true)
        }

    /**
     * Index 0 is non-nullable, matching decodeStringElement below, while indices 1 and 2 accept
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ButtonEntity {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // This stays null if order_id never appears, even though the descriptor marks it required.
        // The mask then lacks bit 1; for example, input holding only label gives 4.
        var orderId: Any? = null
        var link: Any? = null
        var label: Any? = null
        var readingElements = true
        // bit mask of the elements present in the input
        var seenMask = 0
        while (readingElements) {
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                readingElements = false
            } else if (decodeElementIndex == 0) {
                // This reads a non-null String directly, unlike the nullable decoding used for
                // link and label.
                orderId = beginStructure.decodeStringElement(descriptor, 0)
                seenMask = seenMask or 1
            } else if (decodeElementIndex == 1) {
                link = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    link
                )
                seenMask = seenMask or 2
            } else if (decodeElementIndex != 2) {
                // Only indices 0 to 2 are handled; any other value apart from -1 throws.
                throw UnknownFieldException(decodeElementIndex)
            } else {
                label = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    String.serializer(),
                    label
                )
                seenMask = seenMask or 4
            }
        }
        beginStructure.endStructure(descriptor)
        // orderId is cast as String? because it remains null when order_id was absent.
        return ButtonEntity(seenMask, orderId as String?, link as String?, label as String?, null)
    }

    override fun serialize(encoder: Encoder, value: ButtonEntity) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        ButtonEntity.`write$Self$LandingPageRepository_release`(
            value,
            beginStructure,
            descriptor
        )
        beginStructure.endStructure(descriptor)
    }
}
