/*
 * Converts HistoryReportResponse to and from a kotlinx.serialization structure of three optional,
 * nullable String elements: public_url, private_url and reference. Decoding loops over the indices
 * the format yields and reads each through the nullable element path. It records each one in a
 * presence bitmask and builds the object from mask and values. Encoding hands property writing to
 * the class between beginStructure and endStructure.
 */
package app.serializers3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.argus.entities.HistoryReportResponse
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for the serializable class [HistoryReportResponse].
 */
public object HistoryReportResponseSerializer :
        GeneratedSerializer<HistoryReportResponse> {
   
    /**
     * The serial descriptor for the serializable class [HistoryReportResponse].
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.argus.entities.HistoryReportResponse",
            this, 3).apply {
        // true marks each element optional, so input lacking any of them still decodes.
        addElement("public_url", true)
        addElement("private_url", true)
        addElement("reference", true)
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
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
    )
   
    /**
     * Deserializes an instance of this class.
     */
    public override fun deserialize(decoder: Decoder): HistoryReportResponse {
        val composite = decoder.beginStructure(descriptor)
        // The mask lets the constructor tell an absent element from one present with an explicit
        // null. Both cases leave the local at null, but only the present one sets its bit.
        var fixedOnceBits = 0
        var field0: String? = null
        var field1: String? = null
        var field2: String? = null
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // decodeNullableSerializableElement accepts a null in the input. The current
                    // field0 is passed as the previous value; it is null unless the key repeats.
                    field0 = composite.decodeNullableSerializableElement(descriptor, 0,
                    StringSerializer, field0)
                    fixedOnceBits = fixedOnceBits or 0b1
                }

                1 -> {
                    field1 = composite.decodeNullableSerializableElement(descriptor, 1,
                    StringSerializer, field1)
                    fixedOnceBits = fixedOnceBits or 0b10
                }

                2 -> {
                    field2 = composite.decodeNullableSerializableElement(descriptor, 2,
                    StringSerializer, field2)
                    // Example: input with only reference gives mask 0b100 (4), and empty input
                    // gives mask 0 and three nulls.
                    fixedOnceBits = fixedOnceBits or 0b100
                }

                else -> throw UnknownFieldException(index)
            }
        }
        
        composite.endStructure(descriptor)
        return HistoryReportResponse(fixedOnceBits,
                field0,
                field1,
                field2,
                null)
    }
   
    /**
     * Serializes an instance of this class.
     */
    public override fun serialize(encoder: Encoder, value: HistoryReportResponse) {
        val composite = encoder.beginStructure(descriptor)
        // Property writing lives in the class; this serializer only opens and closes the structure
        // around it.
        HistoryReportResponse.`write$Self$ArgusRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
