/*
 * Converts HistoryReportProInsertRequest to and from any kotlinx.serialization format as a
 * structure with one required element, list_id, a Long. Decoding reads elements by index into a
 * local and a presence bitmask, then hands both to the class's constructor. Encoding opens a
 * structure and lets the class write its own properties. beginStructure and endStructure must
 * bracket each pass.
 */
package app.serializers3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.argus.entities.HistoryReportProInsertRequest
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for the serializable class [HistoryReportProInsertRequest].
 */
public object HistoryReportProInsertRequestSerializer :
        GeneratedSerializer<HistoryReportProInsertRequest> {
   
    /**
     * The serial descriptor for the serializable class [HistoryReportProInsertRequest].
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.argus.entities.HistoryReportProInsertRequest",
            this, 1).apply {
        // false marks list_id as not optional, so formats treat it as a required element.
        addElement("list_id", false)
    }
   
    /**
     * There's no type parameters serializers.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
   
    /**
     * Returns the array of child serializers of the class's properties.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            LongSerializer,
    )
   
    /**
     * Deserializes an instance of this class.
     */
    public override fun deserialize(decoder: Decoder): HistoryReportProInsertRequest {
        val composite = decoder.beginStructure(descriptor)
        // Bit 0 records whether list_id arrived. The constructor receives this mask rather than
        // judging presence from the value, because 0 is a legal Long.
        var fixedOnceBits = 0
        var field0 = 0L
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                // The decoder returns DECODE_DONE when no elements remain; any index other than 0
                // is rejected below.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    field0 = composite.decodeLongElement(descriptor, 0)
                    fixedOnceBits = fixedOnceBits or 0b1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        
        composite.endStructure(descriptor)
        // If list_id was absent, field0 is still 0L and the mask is 0. A repeated key overwrites
        // field0 and leaves the mask at 1.
        return HistoryReportProInsertRequest(fixedOnceBits, field0, null)
    }
   
    /**
     * Serializes an instance of this class.
     */
    public override fun serialize(encoder: Encoder, value: HistoryReportProInsertRequest) {
        val composite = encoder.beginStructure(descriptor)
        HistoryReportProInsertRequest.`write$Self$ArgusRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
