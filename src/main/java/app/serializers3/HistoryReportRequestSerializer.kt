/*
 * Converts HistoryReportRequest to and from a kotlinx.serialization structure of three required
 * String elements: plate, vin and mileage. deserialize reads elements in the order the format
 * delivers them and keeps each in a nullable local. It marks each one in a bitmask and builds the
 * object through the constructor that takes that mask. serialize wraps the class's own property
 * writer between beginStructure and endStructure.
 */
package app.serializers3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.argus.entities.HistoryReportRequest
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for the serializable class [HistoryReportRequest].
 */
public object HistoryReportRequestSerializer :
        GeneratedSerializer<HistoryReportRequest> {
   
    /**
     * The serial descriptor for the serializable class [HistoryReportRequest].
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.argus.entities.HistoryReportRequest",
            this, 3).apply {
        addElement("plate", false)
        addElement("vin", false)
        // mileage is described and decoded as a String, not a number. childSerializers also lists
        // StringSerializer for it, so the three places must change together.
        addElement("mileage", false)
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
            StringSerializer,
            StringSerializer,
            StringSerializer,
    )
   
    /**
     * Deserializes an instance of this class.
     */
    public override fun deserialize(decoder: Decoder): HistoryReportRequest {
        val composite = decoder.beginStructure(descriptor)
        // Bit i is set once element i is read; all three present gives 0b111 (7).
        var fixedOnceBits = 0
        var field0: String? = null
        var field1: String? = null
        var field2: String? = null
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                // Ends the loop once the format reports no further elements; any other index
                // throws UnknownFieldException instead.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    field0 = composite.decodeStringElement(descriptor, 0)
                    fixedOnceBits = fixedOnceBits or 0b1
                }

                1 -> {
                    field1 = composite.decodeStringElement(descriptor, 1)
                    fixedOnceBits = fixedOnceBits or 0b10
                }

                2 -> {
                    field2 = composite.decodeStringElement(descriptor, 2)
                    fixedOnceBits = fixedOnceBits or 0b100
                }

                else -> throw UnknownFieldException(index)
            }
        }
        
        composite.endStructure(descriptor)
        // Missing elements arrive as null with their bit clear. For example, reading only vin
        // gives mask 0b10 (2) and nulls for plate and mileage. A repeated element keeps its last
        // value.
        return HistoryReportRequest(fixedOnceBits,
                field0,
                field1,
                field2,
                null)
    }
   
    /**
     * Serializes an instance of this class.
     */
    public override fun serialize(encoder: Encoder, value: HistoryReportRequest) {
        val composite = encoder.beginStructure(descriptor)
        HistoryReportRequest.`write$Self$ArgusRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
