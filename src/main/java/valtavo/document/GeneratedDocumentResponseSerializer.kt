/*
 * Reads and writes GeneratedDocumentResponse as a structure with one required string element,
 * "generated_document_url". Decoding loops over element indices until the decoder signals the end,
 * keeps the last value seen, and builds the response only if a URL arrived. Encoding delegates to
 * the response class's own write method with this descriptor.
 */
@file:OptIn(InternalSerializationApi::class)

package valtavo.document

import fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GeneratedDocumentResponseSerializer : GeneratedSerializer<GeneratedDocumentResponse> {
    override val descriptor: SerialDescriptor
        get() = generatedDescriptor

    /**
     * The one element is declared non-optional, so formats treat its absence as an error.
     */
    private val generatedDescriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentResponse",
            this,
            1)
            .apply {
                addElement("generated_document_url", false)
            }

    /**
     * This order must match the descriptor's element indices, so index 0 is the string.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): GeneratedDocumentResponse =
        decoder.decodeStructure(descriptor) {
            // Null here marks the field as not yet seen, which the check below relies on.
            var generatedDocumentUrl: String? = null
            mainLoop@
            while (true) {
                // A result of -1 means the structure has ended, and any index other than 0 is a
                // field this descriptor does not know, so decoding throws.
                when (val i = decodeElementIndex(descriptor)) {
                    -1 -> break@mainLoop
                    0 -> {
                        generatedDocumentUrl = decodeStringElement(descriptor, 0)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            // A payload without the URL fails with an exception naming the field and the class's
            // serial name, rather than producing a response.
            GeneratedDocumentResponse(
                generatedDocumentUrl = generatedDocumentUrl ?: throw MissingFieldException(
                    "generated_document_url",
                    descriptor.serialName
                )
            )

        }

    override fun serialize(encoder: Encoder, value: GeneratedDocumentResponse) =
        encoder.encodeStructure(descriptor) {
            GeneratedDocumentResponse.`write$Self$ValtaVoRepository`(
                value,
                this,
                descriptor
            )
        }

    /**
     * The type has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
