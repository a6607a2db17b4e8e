/*
 * Converts VehicleVersionInfoResponse to and from a kotlinx.serialization structure with two
 * optional elements: finition as a list and version as a map. Both use serializers taken lazily
 * from the class's own child serializer array. Decoding reads whichever elements appear, records
 * each in a presence bitmask and builds the object from mask and values. Encoding lets the class
 * write its properties between beginStructure and endStructure.
 * NumberplateAttributesResponseSerializer uses this serializer for its nested version_finition
 * element.
 */
package app.serializers3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.argus.entities.VehicleVersionInfoResponse
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for the serializable class [VehicleVersionInfoResponse].
 */
public object VehicleVersionInfoResponseSerializer :
        GeneratedSerializer<VehicleVersionInfoResponse> {
   
    /**
     * The serial descriptor for the serializable class [VehicleVersionInfoResponse].
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.argus.entities.VehicleVersionInfoResponse",
            this, 2).apply {
        // Both flags are true, so an empty structure decodes to two nulls with mask 0.
        addElement("finition", true)
        addElement("version", true)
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
            VehicleVersionInfoResponse.`$childSerializers`[0].value.nullable,
            VehicleVersionInfoResponse.`$childSerializers`[1].value.nullable,
    )
   
    /**
     * Deserializes an instance of this class.
     */
    public override fun deserialize(decoder: Decoder): VehicleVersionInfoResponse {
        val composite = decoder.beginStructure(descriptor)
        // Entries are Lazy; each .value builds its serializer once and returns that same one
        // afterwards.
        val childSerializers = VehicleVersionInfoResponse.`$childSerializers`
        var fixedOnceBits = 0
        var field0: List<*>? = null
        var field1: Map<*, *>? = null
        loop@ while (true) {
            // An index other than 0 or 1 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The result is cast to List<*>? because the array entry is not typed to this
                    // element; the list's element type is set by the serializer itself.
                    field0 = composite.decodeNullableSerializableElement(descriptor, 0,
                    childSerializers.get(0).value, field0) as List<*>?
                    fixedOnceBits = fixedOnceBits or 0b1
                }

                1 -> {
                    // The map at index 1 follows the same pattern. For example, input with only
                    // version yields mask 0b10 (2) and a null list.
                    field1 = composite.decodeNullableSerializableElement(descriptor, 1,
                    childSerializers.get(1).value, field1) as Map<*, *>?
                    fixedOnceBits = fixedOnceBits or 0b10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        
        composite.endStructure(descriptor)
        return VehicleVersionInfoResponse(fixedOnceBits,
                field0,
                field1,
                null)
    }
   
    /**
     * Serializes an instance of this class.
     */
    public override fun serialize(encoder: Encoder, value: VehicleVersionInfoResponse) {
        val composite = encoder.beginStructure(descriptor)
        VehicleVersionInfoResponse.`write$Self$ArgusRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
