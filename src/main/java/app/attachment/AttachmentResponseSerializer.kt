/*
 * Converts AttachmentResponse to and from a four-field structure with kotlinx.serialization, where
 * every field is an optional nullable string. The descriptor fixes serial names at indices 0–3.
 * deserialize fills local variables from the indices the decoder reports, and childSerializers
 * lists the per-index serializers in that same order. serialize hands the field writing to the
 * class's generated write method.
 */
package app.attachment

import fr.ixvator.repositories.attachment.AttachmentResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [AttachmentResponse].
 */
object AttachmentResponseSerializer : GeneratedSerializer<AttachmentResponse> {

    /**
     * The true flag marks each element optional, so a missing key leaves the matching constructor
     * argument null instead of failing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.attachment.AttachmentResponse", this, 4).apply {
        addElement("attachment_id", true)
        addElement("file_name", true)
        addElement("uploaded_at", true)
        addElement("pdf_url", true)
    }

    override fun deserialize(decoder: Decoder): AttachmentResponse {
        var id: String? = null
        var filename: String? = null
        var upload_date: String? = null
        var preview: String? = null
        val inp = decoder.beginStructure(descriptor)
        // Keys may arrive in any order. -1 (DECODE_DONE) ends the loop, and any index outside 0–3
        // throws UnknownFieldException.
        READ@while (true) {
            when (val i = inp.decodeElementIndex(descriptor)) {
                -1 -> break@READ
                // The current value is passed as previousValue, so a repeated key is decoded with
                // the earlier value available.
                0 -> id = inp.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
                1 -> filename = inp.decodeNullableSerializableElement(descriptor, 1, StringSerializer, filename)
                2 -> upload_date = inp.decodeNullableSerializableElement(descriptor, 2, StringSerializer, upload_date)
                3 -> preview = inp.decodeNullableSerializableElement(descriptor, 3, StringSerializer, preview)
                else -> throw UnknownFieldException(i)
            }
        }

        inp.endStructure(descriptor)
        return AttachmentResponse(
            id,
            filename,
            upload_date,
            preview,
        )
    }

    /**
     * Entries follow descriptor indices 0–3, and each is nullable so that explicit null values are
     * accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    /**
     * beginStructure and endStructure must bracket the generated write call so the format opens
     * and closes the object around its fields.
     */
    override fun serialize(encoder: Encoder, value: AttachmentResponse) {
        val output = encoder.beginStructure(descriptor)
        AttachmentResponse.`write$Self$AttachmentRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
