/*
 * Converts IncidentResponse between object and structured form: two required strings, two required
 * booleans and one optional, nullable boolean. Each decoded element sets bit 1 shl index in a
 * mask. The mask and the five values go to the IncidentResponse constructor, while serialize hands
 * the encoding to IncidentResponse.write$Self inside an opened structure.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.IncidentResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object IncidentResponseSerializer : GeneratedSerializer<IncidentResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.IncidentResponse", this, 5).apply {
        addElement("slug", false)
        addElement("label", false)
        addElement("description_required", false)
        addElement("display_photo_tip", true)
        addElement("photo_upload_required", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): IncidentResponse {
        val descriptor = descriptor
        // One bit per element that was read
        var seenMask = 0
        var slug: String? = null
        var label: String? = null
        // The booleans start as false, so a missing description_required or photo_upload_required
        // shows only as a clear bit in the mask, not in the value.
        var descriptionRequired = false
        // display_photo_tip is the only nullable element; it stays null when the key is absent or
        // when the input holds null.
        var displayPhotoTip: Boolean? = null
        var photoUploadRequired = false
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        slug = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        label = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        descriptionRequired = decodeBooleanElement(descriptor, index)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        displayPhotoTip = decodeNullableSerializableElement(descriptor, index, BooleanSerializer, displayPhotoTip)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        photoUploadRequired = decodeBooleanElement(descriptor, index)
                        seenMask = seenMask or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Example: input without display_photo_tip sets bits 1, 2, 4 and 0x10, giving mask 0x17
        // (23) with displayPhotoTip null.
        return IncidentResponse(
            seenMask,
            slug,
            label,
            descriptionRequired,
            displayPhotoTip,
            photoUploadRequired,
            null,
        )
    }

    /**
     * The order must follow the descriptor: string, string, boolean, nullable boolean, boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, BooleanSerializer, BooleanSerializer.nullable, BooleanSerializer)

    override fun serialize(encoder: Encoder, value: IncidentResponse) = encoder.encodeStructure(descriptor) {
        IncidentResponse.`write$Self`(value, this, descriptor)
    }
}
