/*
 * Reads and writes GeneratedDocumentRequest as a structure with a single required string,
 * owner_user_id. deserialize reads index 0 as a plain string. If the loop ends without that key,
 * it throws MissingFieldException. serialize defers to the entity's write$Self function between
 * the begin and end calls.
 */
package app.melvazo

import fr.ixvator.repositories.seltavik.entities.document.GeneratedDocumentRequest
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GeneratedDocumentRequestSerializer : GeneratedSerializer<GeneratedDocumentRequest> {
    override val descriptor: SerialDescriptor
    override fun deserialize(decoder: Decoder): GeneratedDocumentRequest {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        var ownerUserId: String? = null
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // decodeStringElement gives a non-null string. If the key appears again, the
                    // later value replaces the earlier one.
                    ownerUserId = composite.decodeStringElement(descriptor, index)
                }
                DECODE_DONE -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // A null ownerUserId can only mean the key never appeared. The exception then names the
        // field together with the descriptor's serialName.
        return GeneratedDocumentRequest(
            ownerUserId = ownerUserId ?: throw MissingFieldException("owner_user_id", descriptor.serialName)
        )
    }
    /**
     * A single non-nullable serializer, which matches the one required string element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
    override fun serialize(
        encoder: Encoder,
        value: GeneratedDocumentRequest
    ) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        GeneratedDocumentRequest.`write$Self$SeltaVikRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.seltavik.entities.document.GeneratedDocumentRequest", this, 1)
        // false marks the element as required, which is consistent with the MissingFieldException
        // path in deserialize.
        generatedDescriptor.addElement("owner_user_id", false)
        descriptor = generatedDescriptor
    }
}
