/*
 * Reads and writes WelrorenIndexFileApiResponse as a structure with two optional nullable string
 * elements: filename at index 0 and url at index 1. Decoding loops over the element indices the
 * decoder reports and records each key it reads as a bit in a mask. It then hands the mask and
 * both values to the entity's constructor. Encoding opens a structure and delegates the field
 * writes to the entity's write$Self$GalnoRexRepository function.
 */
package app.galnorex.serialization

import app.welletra.CommonUtils
import fr.ixvator.repositories.obrarex.galnorex.entities.WelrorenIndexFileApiResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object WelrorenIndexFileApiResponseSerializer : GeneratedSerializer<WelrorenIndexFileApiResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obrarex.galnorex.entities.WelrorenIndexFileApiResponse",
        WelrorenIndexFileApiResponseSerializer,
        2
    ).apply {
        // Both elements are added as optional (second argument true), so either key may be absent
        // from the input and its value then stays null.
        addElement("filename", true)
        addElement("url", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): WelrorenIndexFileApiResponse {
        // Bit n is set once element n has been read. For example, input with only url gives 0b10,
        // that is 2, and an explicit null url still sets its bit.
        var bitMask = 0b0
        var filename: String? = null
        var url: String? = null
        var shouldDecode = true
        val compositeDecoder = decoder.beginStructure(descriptor)
        loop@ while (shouldDecode) {
            // Any index other than DECODE_DONE, 0 or 1 stops decoding with UnknownFieldException.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    filename = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        filename
                    )
                    bitMask = bitMask or (1 shl 0)
                }
                1 -> {
                    url = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        url
                    )
                    bitMask = bitMask or (1 shl 1)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure runs only after DECODE_DONE, so the decoder finishes the structure before
        // the object is built.
        compositeDecoder.endStructure(descriptor)
        // Deserialization constructor: bitMask tells which fields were present
        return WelrorenIndexFileApiResponse(bitMask, filename, url, null)
    }

    /**
     * One serializer per element, in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CommonUtils.nullable(StringSerializer),
            CommonUtils.nullable(StringSerializer)
        )
    }

    override fun serialize(encoder: Encoder, value: WelrorenIndexFileApiResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        WelrorenIndexFileApiResponse.`write$Self$GalnoRexRepository`(
            value,
            compositeEncoder,
            descriptor
        )
        compositeEncoder.endStructure(descriptor)
    }
}
