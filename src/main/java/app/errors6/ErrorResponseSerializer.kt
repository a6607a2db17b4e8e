/*
 * Converts ErrorResponse to and from kotlinx.serialization formats as a structure with a required
 * code string and an optional errors list. The errors element goes through a list serializer that
 * wraps ErrorEntitySerializer, so every entry is held to that serializer's three-field rules.
 * Decoding tracks which elements arrived in a bit mask. Only a missing code fails, while a missing
 * errors list falls back to the constructor default.
 */
package app.errors6

import fr.ixvator.attachment.entity.ErrorEntity
import fr.ixvator.attachment.entity.ErrorResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ErrorResponseSerializer : GeneratedSerializer<ErrorResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.libraries.attachment.entity.ErrorResponse",
        generatedSerializer = ErrorResponseSerializer,
        elementsCount = 2
    ).also { serialDescriptor ->
        serialDescriptor.addElement("code", false)
        serialDescriptor.addElement("errors", true)
    }

    /**
     * Created lazily on first use, then shared by childSerializers, deserialize and serialize.
     */
    private val errorsSerializer: KSerializer<List<ErrorEntity>> by lazy {
        ListSerializer(ErrorEntitySerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        errorsSerializer,
    )

    override fun deserialize(decoder: Decoder): ErrorResponse {
        var code: String? = null
        var errors: List<ErrorEntity>? = null
        var mask0 = 0

        decoder.beginStructure(descriptor).run {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        code = decodeStringElement(descriptor, index)
                        mask0 = mask0 or 1
                    }
                    1 -> {
                        // The call is handed the errors value decoded so far, which is null the
                        // first time the element appears.
                        errors = decodeSerializableElement(descriptor, index, errorsSerializer, errors)
                        mask0 = mask0 or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }

        // Only bit 1, the code, is required here. For example, input that holds just errors leaves
        // mask0 at 2, and the exception names code as missing.
        if ((mask0 and 1) == 0) {
            throwMissingFieldException(mask0, 1, descriptor)
        }
        // A missing "errors" element keeps the class's default value
        return if ((mask0 and 2) == 0) {
            ErrorResponse(code = code!!)
        } else {
            ErrorResponse(
                code = code!!,
                errors = errors!!,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ErrorResponse) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.code)
            // "errors" is optional and left out while it still holds its default value
            if (shouldEncodeElementDefault(descriptor, 1) || value.errors != ErrorResponse(code = value.code).errors) {
                encodeSerializableElement(descriptor, 1, errorsSerializer, value.errors)
            }
            endStructure(descriptor)
        }
    }
}
