/*
 * Converts ReadMarkerResponse to and from a kotlinx.serialization format with two required
 * elements: lead_id as a string at index 0 and is_read as a boolean at index 1. deserialize walks
 * the indices the decoder reports, fills the matching local variable and sets bit 1 shifted by the
 * index in a mask. It closes the structure and then builds the entity from the mask and the
 * values. serialize wraps the entity's write method in beginStructure and endStructure using the
 * same descriptor.
 */
package app.contactcenter.serializers

import fr.ixvator.repositories.contactcenter.entities.ReadMarkerResponse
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

object ReadMarkerResponseSerializer : GeneratedSerializer<ReadMarkerResponse> {
    override val descriptor: SerialDescriptor
    init {
        val pluginClass = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.contactcenter.entities.ReadMarkerResponse", this, 2)
        pluginClass.addElement("lead_id", false)
        // Both elements are marked required, and their order defines index 0 for lead_id and index
        // 1 for is_read throughout this object.
        pluginClass.addElement("is_read", false)
        descriptor = pluginClass
    }
    override fun deserialize(decoder: Decoder): ReadMarkerResponse {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean = true
        // bit i is set once element i has been read
        var seenMask: Int = 0
        var leadId: String? = null
        // If a key never arrives, its variable keeps this default: null for leadId, false for
        // isRead.
        var isRead: Boolean = false
        while(reading) {
            // The loop stops on -1. Indices 0 and 1 are decoded, and anything else raises
            // UnknownFieldException.
            var index: Int = compositeDecoder.decodeElementIndex(descriptor)
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) throw UnknownFieldException(index)
                    else {
                        isRead = compositeDecoder.decodeBooleanElement(descriptor, 1)
                        // Example: only lead_id present gives mask 1, only is_read gives 2, and
                        // both give 3. A duplicate key overwrites the earlier value.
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
        return ReadMarkerResponse(seenMask, leadId, isRead, null)
    }
    /**
     * Serializers are given in index order to match the string and boolean decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, BooleanSerializer)
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun serialize(encoder: Encoder, value: ReadMarkerResponse) {
        var compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        ReadMarkerResponse.`write$Self$ContactCenterRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
