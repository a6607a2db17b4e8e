/*
 * Converts BrowserInfoRequest to and from a structure of seven elements: a color depth, two
 * capability flags, a language, screen height and width, and a time zone offset. The descriptor
 * and childSerializers must list these in the same order that the deserialize branches use.
 * Decoding collects each value plus a presence bit into a mask, then builds the entity from both.
 * Encoding delegates the field writes to the entity's write$Self between beginStructure and
 * endStructure.
 */
package payment.serializers

import fr.ixvator.repositories.payment.entities.split.BrowserInfoRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BrowserInfoRequestSerializer : GeneratedSerializer<BrowserInfoRequest> {
    /**
     * All seven elements are declared non-optional, and the keys are in camelCase, unlike the
     * snake_case keys of the other payment structures here. Index order from colorDepth at 0 to
     * timeZoneOffset at 6 is what the when-branches in deserialize match on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.BrowserInfoRequest", this, 7).apply {
            addElement("colorDepth", isOptional = false)
            addElement("javaEnabled", isOptional = false)
            addElement("javaScriptEnabled", isOptional = false)
            addElement("language", isOptional = false)
            addElement("screenHeight", isOptional = false)
            addElement("screenWidth", isOptional = false)
            addElement("timeZoneOffset", isOptional = false)
        }

    /**
     * Each element serializer is nullable, so an explicit null value decodes even though the
     * descriptor marks the element as required.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): BrowserInfoRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        var colorDepth: Int? = null
        var javaEnabled: Boolean? = null
        var javaScriptEnabled: Boolean? = null
        var language: String? = null
        var screenHeight: Int? = null
        var screenWidth: Int? = null
        var timeZoneOffset: Int? = null

        // Loops until the decoder reports DECODE_DONE. Elements may arrive in any order, because
        // each branch is chosen by index and not by position, and an index outside 0 to 6 throws
        // UnknownFieldException.
        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    colorDepth = compositeDecoder.decodeNullableSerializableElement(descriptor, i, Int.serializer(), colorDepth)
                    seen = seen or 1
                }
                1 -> {
                    javaEnabled = compositeDecoder.decodeNullableSerializableElement(descriptor, i, Boolean.serializer(), javaEnabled)
                    seen = seen or 2
                }
                2 -> {
                    javaScriptEnabled = compositeDecoder.decodeNullableSerializableElement(descriptor, i, Boolean.serializer(), javaScriptEnabled)
                    seen = seen or 4
                }
                3 -> {
                    language = compositeDecoder.decodeNullableSerializableElement(descriptor, i, String.serializer(), language)
                    seen = seen or 8
                }
                4 -> {
                    screenHeight = compositeDecoder.decodeNullableSerializableElement(descriptor, i, Int.serializer(), screenHeight)
                    seen = seen or 0x10
                }
                5 -> {
                    screenWidth = compositeDecoder.decodeNullableSerializableElement(descriptor, i, Int.serializer(), screenWidth)
                    seen = seen or 0x20
                }
                6 -> {
                    timeZoneOffset = compositeDecoder.decodeNullableSerializableElement(descriptor, i, Int.serializer(), timeZoneOffset)
                    // The bits double from 1 up to 0x40. With all seven elements present, seen is
                    // 0x7F = 127. Without timeZoneOffset it is 0x3F = 63.
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The mask comes first, then the seven values in descriptor order and a final null. An
        // element absent from the input stays null here and leaves its bit clear.
        return BrowserInfoRequest(seen, colorDepth, javaEnabled, javaScriptEnabled, language, screenHeight, screenWidth, timeZoneOffset, null)
    }

    /**
     * The structure opened here must be closed by endStructure after write$Self returns, so the
     * encoder can finish the object.
     */
    override fun serialize(encoder: Encoder, value: BrowserInfoRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        BrowserInfoRequest.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
