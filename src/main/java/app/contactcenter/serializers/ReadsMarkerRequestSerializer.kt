/*
 * Converts ReadsMarkerRequest to and from a kotlinx.serialization format with one required
 * element, reads, at index 0, which holds a list of ReadMarkerRequest values. The list's
 * serializer is not named here: both deserialize and childSerializers take it from the entity's
 * `$childSerializers` array of lazy serializers. The element is therefore decoded with whatever
 * serializer that array holds at index 0. Decoding tracks presence in a one-bit mask passed to the
 * entity constructor, and encoding delegates to the entity's write method inside a begin and end
 * structure pair.
 */
package app.contactcenter.serializers

import fr.ixvator.repositories.contactcenter.entities.ReadMarkerRequest
import fr.ixvator.repositories.contactcenter.entities.ReadsMarkerRequest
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

object ReadsMarkerRequestSerializer : GeneratedSerializer<ReadsMarkerRequest> {
    override val descriptor: SerialDescriptor
    init {
        val pluginClass = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.contactcenter.entities.ReadsMarkerRequest", this, 1)
        pluginClass.addElement("reads", false)
        descriptor = pluginClass
    }
    override fun deserialize(decoder: Decoder): ReadsMarkerRequest {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Reading .value below resolves the lazy entry on first use, and later reads return the
        // same serializer.
        var lazySerializers: Array<Lazy<KSerializer<Any?>>> = ReadsMarkerRequest.`$childSerializers`
        var reading: Boolean = true
        // bit i is set once element i has been read
        var seenMask: Int = 0
        // Remains null when the reads key is absent, with the mask left at 0.
        var reads: List<ReadMarkerRequest>? = null
        while(reading) {
            var index: Int = compositeDecoder.decodeElementIndex(descriptor)
            if(index != -1) {
                // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
                if(index != 0) throw UnknownFieldException(index)
                else {
                    // The current reads value is passed as the previous value for this element,
                    // and the result is cast unchecked to List<ReadMarkerRequest>?.
                    reads = (compositeDecoder.decodeSerializableElement(descriptor, 0, lazySerializers[0].value, reads) as List<ReadMarkerRequest>?)
                    seenMask = 1
                }
            }
            else {
                reading = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        return ReadsMarkerRequest(seenMask, reads, null)
    }
    /**
     * Takes the same lazily held serializer that deserialize uses, so both paths share one
     * serializer for the reads element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ReadsMarkerRequest.`$childSerializers`[0].value as KSerializer<*>)
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun serialize(encoder: Encoder, value: ReadsMarkerRequest) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        ReadsMarkerRequest.`write$Self$ContactCenterRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
