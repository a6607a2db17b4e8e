/*
 * Reads and writes a ModalDataResponse as a four-element structure: a required link_text string
 * plus three optional, nullable elements, accessible_link_text, title and text, where text is a
 * list of DecorationHelperModalTextResponse. Decoding fills local variables from whatever elements
 * arrive and leaves absent optional ones null. It fails only if link_text never appeared. Encoding
 * always writes link_text and skips each optional element whose value is null, so a null value
 * goes out as an absent element and comes back as null.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ModalDataResponseSerializer : GeneratedSerializer<DecorationHelperModalResponse.ModalDataResponse> {
    /**
     * The second argument of addElement marks an element optional; only link_text is marked
     * required, which matches the single check after decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationHelperModalResponse.ModalDataResponse", this, 4).apply {
            addElement("link_text", false)
            addElement("accessible_link_text", true)
            addElement("text", true)
            addElement("title", true)
        }

    // Serializer of the "text" element, built on first use
    private val textSerializer: KSerializer<List<DecorationHelperModalTextResponse>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // With PUBLICATION mode, concurrent first callers may each build a list serializer, but
        // only one result is kept and returned from then on.
        ListSerializer(DecorationHelperModalTextResponse.serializer())
    }

    /**
     * The positions follow the descriptor indices; indices 1 to 3 are wrapped in nullable because
     * those properties may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        textSerializer.nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): DecorationHelperModalResponse.ModalDataResponse = decoder.decodeStructure(descriptor) {
        var shouldReadElements = true
        // One bit per element that was read, used to detect a missing link_text
        var seen = 0
        var linkText: String? = null
        var accessibleLinkText: String? = null
        var text: List<DecorationHelperModalTextResponse>? = null
        var title: String? = null
        while (shouldReadElements) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldReadElements = false
                0 -> {
                    // link_text is decoded as a plain non-null string, unlike the three nullable
                    // elements below.
                    linkText = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The current value is passed as the previous value, so a repeated key is
                    // decoded against whatever was read first.
                    accessibleLinkText = decodeNullableSerializableElement(descriptor, 1, String.serializer(), accessibleLinkText)
                    seen = seen or 2
                }
                2 -> {
                    text = decodeNullableSerializableElement(descriptor, 2, textSerializer, text)
                    seen = seen or 4
                }
                3 -> {
                    title = decodeNullableSerializableElement(descriptor, 3, String.serializer(), title)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Only bit 1 is checked; bits 2, 4 and 8 are recorded but never required. Example: input
        // with only "title" gives seen 8, and 8 and 1 is 0, so this throws for link_text.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        DecorationHelperModalResponse.ModalDataResponse(
            linkText = linkText!!,
            accessibleLinkText = accessibleLinkText,
            text = text,
            title = title,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: DecorationHelperModalResponse.ModalDataResponse,
    ): Unit = encoder.encodeStructure(descriptor) {
        // link_text is written unconditionally because it is required on the decoding side.
        encodeStringElement(descriptor, 0, value.linkText)
        // A null value is skipped rather than written as an explicit null; decoding the absent
        // element leaves the property null, so the round trip holds.
        value.accessibleLinkText?.let { encodeNullableSerializableElement(descriptor, 1, String.serializer(), it) }
        value.text?.let { encodeNullableSerializableElement(descriptor, 2, textSerializer, it) }
        value.title?.let { encodeNullableSerializableElement(descriptor, 3, String.serializer(), it) }
    }
}
