/*
 * Converts NumberplateAttributesResponse to and from a kotlinx.serialization structure with two
 * optional elements. The first, attributes, is a map whose serializer comes from the class's own
 * lazily built child serializer array. The second, version_finition, is a nested
 * VehicleVersionInfoResponse decoded by that type's serializer. Decoding collects both into locals
 * with a presence bitmask and builds the object from them; encoding delegates to the class's
 * writer.
 */
package app.serializers3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.argus.entities.NumberplateAttributesResponse
import fr.ixvator.repositories.argus.entities.VehicleVersionInfoResponse
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for the serializable class [NumberplateAttributesResponse].
 */
public object NumberplateAttributesResponseSerializer :
        GeneratedSerializer<NumberplateAttributesResponse> {
   
    /**
     * The serial descriptor for the serializable class [NumberplateAttributesResponse].
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.argus.entities.NumberplateAttributesResponse",
            this, 2).apply {
        // Both elements are optional, so either may be missing from input.
        addElement("attributes", true)
        addElement("version_finition", true)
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
            NumberplateAttributesResponse.`$childSerializers`[0].value.nullable,
            VehicleVersionInfoResponseSerializer.nullable,
    )
   
    /**
     * Deserializes an instance of this class.
     */
    public override fun deserialize(decoder: Decoder): NumberplateAttributesResponse {
        val composite = decoder.beginStructure(descriptor)
        // The class's child serializer array holds Lazy entries; .value builds the map serializer
        // on first access and reuses it after that.
        val childSerializers = NumberplateAttributesResponse.`$childSerializers`
        var fixedOnceBits = 0
        var field0: Map<*, *>? = null
        var field1: VehicleVersionInfoResponse? = null
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The decoded value comes back untyped and is cast to Map<*, *>?. Its key and
                    // value types are fixed by the serializer at index 0, not here, and a null in
                    // the input is accepted.
                    field0 = composite.decodeNullableSerializableElement(descriptor, 0,
                    childSerializers.get(0).value, field0) as Map<*, *>?
                    fixedOnceBits = fixedOnceBits or 0b1
                }

                1 -> {
                    // The nested object is decoded with its own descriptor by
                    // VehicleVersionInfoResponseSerializer.deserialize whenever the input value is
                    // not null.
                    field1 = composite.decodeNullableSerializableElement(descriptor, 1,
                    VehicleVersionInfoResponseSerializer, field1)
                    fixedOnceBits = fixedOnceBits or 0b10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        
        composite.endStructure(descriptor)
        // Example: reading only version_finition gives mask 0b10 (2) and a null map.
        return NumberplateAttributesResponse(fixedOnceBits,
                field0,
                field1,
                null)
    }
   
    /**
     * Serializes an instance of this class.
     */
    public override fun serialize(encoder: Encoder, value: NumberplateAttributesResponse) {
        val composite = encoder.beginStructure(descriptor)
        NumberplateAttributesResponse.`write$Self$ArgusRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
