/*
 * Converts PubValraRenColorResponse, which holds four optional colour strings, to and from any
 * kotlinx.serialization format. The descriptor fixes each field's index. Deserialize reads the
 * indices in whatever order the decoder reports them and builds the object only at the end.
 * Serialize opens a structure and lets the model's own write$Self$PubCore fill it.
 */
package ad.model

import fr.ixvator.libraries.pubcore.models.PubValraRenColorResponse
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
object PubValraRenColorResponseSerializer : GeneratedSerializer<PubValraRenColorResponse> {
    /**
     * The element order sets the indices 0 to 3, which must match childSerializers and the when
     * branches in deserialize; the true flag marks each element optional, so an absent key leaves
     * its field null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.libraries.pubcore.models.PubValraRenColorResponse", this, 4).apply {
        addElement("textColor", true)
        addElement("backgroundColor", true)
        addElement("highlightedTextColor", true)
        addElement("highlightedBackgroundColor", true)
    }

    /**
     * One nullable String serializer per element, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    /**
     * The model has no type parameters, so this is always empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): PubValraRenColorResponse {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var textColor: String? = null
        var backgroundColor: String? = null
        var highlightedTextColor: String? = null
        var highlightedBackgroundColor: String? = null
        var decodeElements = true
        // Loops until the decoder returns DECODE_DONE; for example, input with only
        // backgroundColor "x" yields index 1 once, then DONE, leaving the other three fields null.
        while (decodeElements) {
            // Any index other than DECODE_DONE or 0 to 3 throws UnknownFieldException; the current
            // value is passed in as the previous value of that element.
            when (val v = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decodeElements = false
                0 -> textColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, textColor)
                1 -> backgroundColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, backgroundColor)
                2 -> highlightedTextColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, highlightedTextColor)
                3 -> highlightedBackgroundColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, highlightedBackgroundColor)
                else -> throw UnknownFieldException(v)
            }
        }
        // Must run after the loop so the decoder closes the structure it opened in beginStructure.
        compositeDecoder.endStructure(descriptor)
        // Arguments are positional, so their order must follow the constructor, not the order in
        // which the decoder read the elements.
        return PubValraRenColorResponse(textColor, backgroundColor, highlightedTextColor, highlightedBackgroundColor)
    }

    override fun serialize(encoder: Encoder, value: PubValraRenColorResponse) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Field writing is left to the model's own method, called between beginStructure and
        // endStructure so its output lands inside this structure.
        PubValraRenColorResponse.`write$Self$PubCore`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
