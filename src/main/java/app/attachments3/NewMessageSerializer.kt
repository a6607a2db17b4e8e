/*
 * Converts a NewMessage to and from kotlinx.serialization formats in the plugin-generated shape,
 * with three elements: text, attachments and templateId. All three are optional, so decoding needs
 * no bit mask and fills any missing element with a default. Encoding skips each element that
 * equals that default unless the format asks for defaults. Because both sides use the same
 * defaults, an omitted element round-trips to the same value.
 */
package app.attachments3

import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object NewMessageSerializer : GeneratedSerializer<NewMessage> {
    /**
     * The indices 0 to 2 set here are the ones childSerializers, the when branches and serialize
     * rely on, so adding an element means updating all four places.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.domains.messaging.sendmessage.model.NewMessage",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement("text", true)
        addElement("attachments", true)
        addElement("templateId", true)
    }

    /**
     * Element 1 is a list whose items are handled by Attachment.serializer(), and only templateId
     * is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ListSerializer(Attachment.serializer()),
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): NewMessage {
        val serialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // Null here means the element was not read. Example: input holding only templateId "x"
        // yields text "", an empty attachment list and templateId "x".
        var text: String? = null
        var attachments: List<Attachment>? = null
        var templateId: String? = null
        var decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)
        // The loop ends at -1, and any index other than 0, 1 or 2 throws UnknownFieldException. A
        // repeated text or templateId key overwrites the earlier value.
        while (decodeElementIndex != -1) {
            when (decodeElementIndex) {
                0 -> text = compositeDecoder.decodeStringElement(
                    descriptor = serialDescriptor,
                    index = 0
                )
                1 -> attachments = compositeDecoder.decodeSerializableElement(
                    descriptor = serialDescriptor,
                    index = 1,
                    deserializer = ListSerializer(Attachment.serializer()),
                    previousValue = attachments
                )
                2 -> templateId = compositeDecoder.decodeNullableSerializableElement(
                    descriptor = serialDescriptor,
                    index = 2,
                    deserializer = String.serializer(),
                    previousValue = templateId
                )
                else -> throw UnknownFieldException(decodeElementIndex)
            }
            decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)
        }
        compositeDecoder.endStructure(serialDescriptor)
        // All elements are optional; absent ones take their defaults
        return NewMessage(
            text = text ?: "",
            attachments = attachments ?: emptyList(),
            templateId = templateId
        )
    }

    override fun serialize(encoder: Encoder, value: NewMessage) {
        val serialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // Optional elements are written when set or when the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.text != "") {
            // text is skipped only when empty and attachments only when the list is empty, the
            // same values deserialize substitutes. A message with empty text, no attachments and
            // no templateId can therefore encode as an empty object.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.text)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.attachments.isNotEmpty()) {
            compositeEncoder.encodeSerializableElement(
                serialDescriptor,
                1,
                ListSerializer(Attachment.serializer()),
                value.attachments
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.templateId != null) {
            // templateId is written only when non-null, unless defaults are requested, in which
            // case a null is written explicitly.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), value.templateId)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }
}
