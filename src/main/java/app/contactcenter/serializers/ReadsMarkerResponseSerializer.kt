/*
 * Converts ReadsMarkerResponse to and from a kotlinx.serialization format with one required
 * element, reads, at index 0, which holds a list of ReadMarkerResponse values. The serializer for
 * that list comes from the entity's `$childSerializers` array of lazy serializers and is shared by
 * deserialize and childSerializers. deserialize records in a one-bit mask whether reads was seen
 * and hands mask and list to the entity constructor. serialize calls the entity's write method
 * between beginStructure and endStructure.
 */
package app.contactcenter.serializers

import fr.ixvator.repositories.contactcenter.entities.ReadMarkerResponse
import fr.ixvator.repositories.contactcenter.entities.ReadsMarkerResponse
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

object ReadsMarkerResponseSerializer : GeneratedSerializer<ReadsMarkerResponse> {
    override val descriptor: SerialDescriptor
    init {
        val pluginClass = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.contactcenter.entities.ReadsMarkerResponse", this, 1)
        pluginClass.addElement("reads", false)
        descriptor = pluginClass
    }
    override fun deserialize(decoder: Decoder): ReadsMarkerResponse {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Index 0 of this array is the serializer for reads, and its .value is resolved on first
        // access.
        var lazySerializers: Array<Lazy<KSerializer<Any?>>> = ReadsMarkerResponse.`$childSerializers`
        var reading: Boolean = true
        // bit i is set once element i has been read
        var seenMask: Int = 0
        // Left null if the input has no reads key, in which case the mask also stays 0.
        var reads: List<ReadMarkerResponse>? = null
        while(reading) {
            var index: Int = compositeDecoder.decodeElementIndex(descriptor)
            if(index != -1) {
                // Only index 0 is accepted, -1 ends the loop, and other indices throw
                // UnknownFieldException.
                if(index != 0) throw UnknownFieldException(index)
                else {
                    // The previous reads value goes in as the previousValue argument, and the
                    // decoded result is cast unchecked to List<ReadMarkerResponse>?.
                    reads = (compositeDecoder.decodeSerializableElement(descriptor, 0, lazySerializers[0].value, reads) as List<ReadMarkerResponse>?)
                    seenMask = 1
                }
            }
            else {
                reading = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        return ReadsMarkerResponse(seenMask, reads, null)
    }
    /**
     * Returns the same lazy entry as deserialize, keeping the reads serializer identical on both
     * paths.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ReadsMarkerResponse.`$childSerializers`[0].value as KSerializer<*>)
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun serialize(encoder: Encoder, value: ReadsMarkerResponse) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        ReadsMarkerResponse.`write$Self$ContactCenterRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
