/*
 * Converts LeadStatsResponse to and from any kotlinx.serialization format using two integer
 * elements: total at index 0 and unread at index 1. The init block builds the descriptor once, and
 * both deserialize and serialize open and close a structure against it. The indices tested in the
 * decode loop must therefore follow the order of the addElement calls. Decoding records which
 * elements arrived in a bit mask and passes it to the entity constructor, while encoding leaves
 * the element writes to the entity's own write method.
 */
package app.contactcenter.serializers

import fr.ixvator.repositories.contactcenter.entities.LeadStatsResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LeadStatsResponseSerializer : GeneratedSerializer<LeadStatsResponse> {
    override val descriptor: SerialDescriptor
    init {
        val pluginClass = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.contactcenter.entities.LeadStatsResponse", this, 2)
        // The false argument marks both elements as required in the descriptor. The element count
        // of 2 given to the constructor must match the number of addElement calls.
        pluginClass.addElement("total", false)
        pluginClass.addElement("unread", false)
        descriptor = pluginClass
    }
    override fun deserialize(decoder: Decoder): LeadStatsResponse {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean = true
        // bit i is set once element i has been read
        var seenMask: Int = 0
        // Both counts start at 0, so a missing key leaves 0 here and only the clear mask bit shows
        // that it was absent.
        var total: Int = 0
        var unread: Int = 0
        while(reading) {
            // decodeElementIndex returns -1 once the input has no more elements, which ends the
            // loop. Any index other than 0 or 1 throws UnknownFieldException.
            var index: Int = compositeDecoder.decodeElementIndex(descriptor)
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) throw UnknownFieldException(index)
                    else {
                        unread = compositeDecoder.decodeIntElement(descriptor, 1)
                        // Example: input holding only unread 3 sets unread to 3 and the mask to 2,
                        // leaving total at 0 with bit 0 clear. A repeated key overwrites the value
                        // and leaves the mask unchanged.
                        seenMask = seenMask or 2
                    }
                }
                else {
                    total = compositeDecoder.decodeIntElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
            }
            else {
                reading = false
            }
        }
        // The structure is closed only after the loop has consumed every element, and before the
        // result is built.
        compositeDecoder.endStructure(descriptor)
        return LeadStatsResponse(seenMask, total, unread, null)
    }
    /**
     * Serializers are listed in element index order, and both are IntSerializer to match the
     * decodeIntElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, IntSerializer)
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun serialize(encoder: Encoder, value: LeadStatsResponse) {
        var compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        LeadStatsResponse.`write$Self$ContactCenterRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
