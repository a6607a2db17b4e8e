/*
 * Reads and writes GeneratedDocumentResponse as two optional, nullable strings:
 * generated_document_url at index 0 and request_id at index 1. The descriptor built in init fixes
 * those indexes. deserialize fills one local per index until DECODE_DONE and then builds the
 * response by position. serialize hands the element writing to the entity's write$Self function,
 * between beginStructure and endStructure.
 */
package app.melvazo

import fr.ixvator.repositories.seltavik.entities.document.GeneratedDocumentResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GeneratedDocumentResponseSerializer :
    GeneratedSerializer<GeneratedDocumentResponse> {
    override val descriptor: SerialDescriptor
    override fun deserialize(decoder: Decoder): GeneratedDocumentResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        // Both locals start as null. A key missing from the input therefore reaches the response
        // as null.
        var generatedDocumentUrl: String? = null
        var requestId: String? = null
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    generatedDocumentUrl =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            generatedDocumentUrl,
                        )
                }

                1 -> {
                    requestId =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            requestId,
                        )
                }

                // Any index outside 0 and 1 that is not DECODE_DONE throws UnknownFieldException.
                DECODE_DONE -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The arguments are passed by position: the URL first, then the request id, matching the
        // element order. Swapping them would swap the two fields without any error.
        return GeneratedDocumentResponse(
            generatedDocumentUrl,
            requestId,
        )
    }

    /**
     * Two nullable string serializers, in the same order as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun serialize(
        encoder: Encoder,
        value: GeneratedDocumentResponse,
    ) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        GeneratedDocumentResponse
            .`write$Self$SeltaVikRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    init {
        val generatedDescriptor =
            PluginGeneratedSerialDescriptor(
                "fr.ixvator.repositories.seltavik.entities.document.GeneratedDocumentResponse",
                this,
                2,
            )
        // Both elements are added with true, marking them optional, so either key may be missing
        // from the input.
        generatedDescriptor.addElement("generated_document_url", true)
        generatedDescriptor.addElement("request_id", true)
        descriptor = generatedDescriptor
    }
}
