/*
 * Converts RequestForHistoryReportParam to and from a kotlinx.serialization structure holding a
 * single required Long element, list_id. deserialize walks the element indices the format reports,
 * stores list_id with a presence bit, and builds the object from both. serialize opens a
 * structure, lets the class write its property and closes it.
 */
package app.serializers3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.argus.entities.RequestForHistoryReportParam
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for the serializable class [RequestForHistoryReportParam].
 */
public object RequestForHistoryReportParamSerializer :
        GeneratedSerializer<RequestForHistoryReportParam> {
   
    /**
     * The serial descriptor for the serializable class [RequestForHistoryReportParam].
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.argus.entities.RequestForHistoryReportParam",
            this, 1).apply {
        // Index 0 here must match the 0 branch in deserialize and the single LongSerializer entry
        // in childSerializers.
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
    public override fun deserialize(decoder: Decoder): RequestForHistoryReportParam {
        val composite = decoder.beginStructure(descriptor)
        var fixedOnceBits = 0
        // Starts at 0L. When list_id is missing, this value reaches the constructor with bit 0
        // clear, so the mask, not the value, signals absence.
        var field0 = 0L
        loop@ while (true) {
            // Elements may arrive in any order the format yields. Only index 0 is accepted, and
            // anything else throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    field0 = composite.decodeLongElement(descriptor, 0)
                    fixedOnceBits = fixedOnceBits or 0b1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        
        composite.endStructure(descriptor)
        // With list_id present once or more, the mask is 1 and field0 holds the last value read.
        return RequestForHistoryReportParam(fixedOnceBits, field0, null)
    }
   
    /**
     * Serializes an instance of this class.
     */
    public override fun serialize(encoder: Encoder, value: RequestForHistoryReportParam) {
        val composite = encoder.beginStructure(descriptor)
        RequestForHistoryReportParam.`write$Self$ArgusRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
