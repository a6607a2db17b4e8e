/*
 * Converts NoteRequest to and from a kotlinx.serialization format as a single required string
 * element, private_note, at index 0. The descriptor is built once in init. deserialize reads
 * elements until the decoder reports the end, tracks in a one-bit mask whether private_note
 * arrived, and passes that mask with the value to the entity constructor. serialize places the
 * entity's own write method between beginStructure and endStructure.
 */
package app.contactcenter.serializers

import fr.ixvator.repositories.contactcenter.entities.NoteRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NoteRequestSerializer : GeneratedSerializer<NoteRequest> {
    override val descriptor: SerialDescriptor
    init {
        val pluginClass = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.contactcenter.entities.NoteRequest", this, 1)
        pluginClass.addElement("private_note", false)
        descriptor = pluginClass
    }
    override fun deserialize(decoder: Decoder): NoteRequest {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean = true
        // bit i is set once element i has been read
        var seenMask: Int = 0
        // Stays null if private_note never appears, and the mask then stays 0.
        var privateNote: String? = null
        while(reading) {
            var index: Int = compositeDecoder.decodeElementIndex(descriptor)
            if(index != -1) {
                // Any index other than 0 is rejected with UnknownFieldException, and -1 from
                // decodeElementIndex ends the loop.
                if(index != 0) throw UnknownFieldException(index)
                else {
                    privateNote = compositeDecoder.decodeStringElement(descriptor, 0)
                    // A plain assignment is enough because there is only one element, so the mask
                    // can only ever become 1. A repeated key just overwrites privateNote.
                    seenMask = 1
                }
            }
            else {
                reading = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        return NoteRequest(seenMask, privateNote, null)
    }
    /**
     * The single entry matches the one string element decoded with decodeStringElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun serialize(encoder: Encoder, value: NoteRequest) {
        var compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        NoteRequest.`write$Self$ContactCenterRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
