/*
 * Converts HistoryReportRequestInsertion to and from a kotlinx.serialization structure of three
 * required elements: list_id as a Long, and plate and vin as Strings. Decoding loops over element
 * indices in whatever order the format yields them. It stores each value in a local, sets that
 * value's bit in a presence mask, then passes mask and values to the class's constructor. Encoding
 * delegates property writing to the class inside a begin/end structure pair.
 */
package app.serializers3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.argus.entities.HistoryReportRequestInsertion
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for the serializable class [HistoryReportRequestInsertion].
 */
public object HistoryReportRequestInsertionSerializer :
        GeneratedSerializer<HistoryReportRequestInsertion> {
   
    /**
     * The serial descriptor for the serializable class [HistoryReportRequestInsertion].
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.argus.entities.HistoryReportRequestInsertion",
            this, 3).apply {
        // Element order here fixes indices 0 to 2, which childSerializers and the branches in
        // deserialize also use. Reordering one without the others would make them mismatch.
        addElement("list_id", false)
        addElement("plate", false)
        addElement("vin", false)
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
            StringSerializer,
            StringSerializer,
    )
   
    /**
     * Deserializes an instance of this class.
     */
    public override fun deserialize(decoder: Decoder): HistoryReportRequestInsertion {
        val composite = decoder.beginStructure(descriptor)
        var fixedOnceBits = 0
        var field0 = 0L
        // Strings start as null, so an absent plate or vin reaches the constructor as null with
        // its bit clear.
        var field1: String? = null
        var field2: String? = null
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    field0 = composite.decodeLongElement(descriptor, 0)
                    fixedOnceBits = fixedOnceBits or 0b1
                }

                1 -> {
                    field1 = composite.decodeStringElement(descriptor, 1)
                    // Each index owns one bit: 0b1, 0b10 and 0b100. Input holding plate and vin
                    // but no list_id ends with mask 0b110 (6) and field0 still 0L.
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
        return HistoryReportRequestInsertion(fixedOnceBits,
                field0,
                field1,
                field2,
                null)
    }
   
    /**
     * Serializes an instance of this class.
     */
    public override fun serialize(encoder: Encoder, value: HistoryReportRequestInsertion) {
        val composite = encoder.beginStructure(descriptor)
        // The class writes its own properties into the open composite; endStructure afterwards
        // closes it.
        HistoryReportRequestInsertion.`write$Self$ArgusRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
