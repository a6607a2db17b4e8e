/*
 * Reads and writes ErrorResponse, an object with one integer element, code, in the
 * plugin-generated serializer shape. Decoding loops over reported indices, stores code and sets
 * bit 0 of the presence mask. It then passes the mask and value to the entity's constructor.
 * Encoding delegates to the entity's write$Self inside a begin/end structure pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.ErrorResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ErrorResponseSerializer: GeneratedSerializer<ErrorResponse> {

    /**
     * The single element, code, is not optional. Passing this ties the descriptor to
     * childSerializers.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.ErrorResponse",
            this,
            1
        ).apply {
            addElement("code", false)
        }

    override fun typeParametersSerializers():
        Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    /**
     * When code is missing from the input, the local keeps its starting value of 0. readFlag then
     * stays 0, so the constructor receives mask 0 and code 0.
     */
    override fun deserialize(decoder: Decoder): ErrorResponse {
        val desc = descriptor
        val compositeDecoder =
            decoder.beginStructure(desc)
        var readField = true
        var code: Int = 0
        // Bit mask of the fields that were present in the input
        var readFlag = 0
        while (readField) {
            // Any index other than DECODE_DONE or 0 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    readField = false
                }

                0 -> {
                    // decodeIntElement reads the value as a primitive int.
                    code = compositeDecoder.decodeIntElement(desc, index)
                    readFlag = readFlag or 0x00000001
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(desc)
        // The constructor arguments are the mask, the code and a null marker, in that order.
        return ErrorResponse(
            readFlag,
            code,
            null
        )
    }

    /**
     * Index 0 maps to IntSerializer, which matches decodeIntElement in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer
    )

    /**
     * Field writing is delegated to the entity's write$Self between beginStructure and
     * endStructure.
     */
    override fun serialize(encoder: Encoder, value: ErrorResponse) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        ErrorResponse.`write$Self$LanmeTraRepository_release`(value, compositeEncoder, desc)
        compositeEncoder.endStructure(desc)
    }

}
