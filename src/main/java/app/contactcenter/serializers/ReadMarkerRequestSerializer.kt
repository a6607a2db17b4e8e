/*
 * Converts ReadMarkerRequest to and from a kotlinx.serialization format with two required
 * elements: lead_id as a string at index 0 and is_read as a boolean at index 1. Decoding loops
 * over the element indices the decoder yields, stores each value and sets its bit in a mask. Once
 * endStructure has closed the object, it passes the mask and the values to the entity constructor.
 * Encoding opens a structure with the same descriptor and delegates the element writes to the
 * entity's write method.
 */
package app.contactcenter.serializers

import fr.ixvator.repositories.contactcenter.entities.ReadMarkerRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ReadMarkerRequestSerializer : GeneratedSerializer<ReadMarkerRequest> {
    override val descriptor: SerialDescriptor
    init {
        val pluginClass = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.contactcenter.entities.ReadMarkerRequest", this, 2)
        pluginClass.addElement("lead_id", false)
        // The order of these calls fixes the indices that the decode loop and childSerializers
        // rely on, so reordering them means changing both.
        pluginClass.addElement("is_read", false)
        descriptor = pluginClass
    }
    override fun deserialize(decoder: Decoder): ReadMarkerRequest {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean = true
        // bit i is set once element i has been read
        var seenMask: Int = 0
        var leadId: String? = null
        // These are the defaults kept when a key is absent: leadId stays null and isRead stays
        // false, with the matching mask bit clear.
        var isRead: Boolean = false
        while(reading) {
            // -1 ends the loop, and 0 and 1 are the only accepted indices; any other throws
            // UnknownFieldException.
            var index: Int = compositeDecoder.decodeElementIndex(descriptor)
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) throw UnknownFieldException(index)
                    else {
                        isRead = compositeDecoder.decodeBooleanElement(descriptor, 1)
                        // Example: input carrying both keys in either order ends with mask 1 or 2,
                        // which is 3, while input with only is_read gives 2.
                        seenMask = seenMask or 2
                    }
                }
                else {
                    leadId = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
            }
            else {
                reading = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        return ReadMarkerRequest(seenMask, leadId, isRead, null)
    }
    /**
     * StringSerializer serves lead_id and BooleanSerializer serves is_read, in element index
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, BooleanSerializer)
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun serialize(encoder: Encoder, value: ReadMarkerRequest) {
        var compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        ReadMarkerRequest.`write$Self$ContactCenterRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
