/*
 * Converts VehicleResponse to and from a kotlinx.serialization structure of nine elements. These
 * are required brand and model Strings, six optional nullable Strings, and a required trim_levels
 * list of Strings whose serializer comes lazily from the class's child serializer array. Decoding
 * reads elements in any order into locals, sets one bit per index in a presence mask, and passes
 * mask and values to the class's constructor. Encoding delegates to the class's writer inside
 * beginStructure and endStructure.
 */
package app.serializers3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.argus.entities.VehicleResponse
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for the serializable class [VehicleResponse].
 */
public object VehicleResponseSerializer : GeneratedSerializer<VehicleResponse> {
    /**
     * The serial descriptor for the serializable class [VehicleResponse].
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.argus.entities.VehicleResponse", this, 9).apply {
        // Descriptor order fixes indices 0 to 8. The optional flag is false for brand, model and
        // trim_levels and true for the six elements in between.
        addElement("brand", false)
        addElement("model", false)
        addElement("issuance_date", true)
        addElement("horse_power", true)
        addElement("regdate", true)
        addElement("car_type", true)
        addElement("vehicule_color", true)
        addElement("vehicle_usage", true)
        addElement("trim_levels", false)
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
            StringSerializer.nullable, 
            StringSerializer.nullable, 
            StringSerializer.nullable, 
            StringSerializer.nullable, 
            StringSerializer.nullable, 
            StringSerializer.nullable, 
            VehicleResponse.`$childSerializers`[8].value,
    )

    /**
     * Deserializes an instance of this class.
     */
    public override fun deserialize(decoder: Decoder): VehicleResponse {
        val composite = decoder.beginStructure(descriptor)
        // Only index 8 uses an entry of this array; the String elements use StringSerializer
        // directly.
        val childSerializers = VehicleResponse.`$childSerializers`
        // Nine bits are used, from 0b1 for index 0 up to 0b100000000 (256) for index 8; all
        // elements present gives 511.
        var fixedOnceBits = 0
        var field0: String? = null
        var field1: String? = null
        var field2: String? = null
        var field3: String? = null
        var field4: String? = null
        var field5: String? = null
        var field6: String? = null
        var field7: String? = null
        var field8: List<String>? = null
        // The loop ends on DECODE_DONE; an index outside 0 to 8 throws UnknownFieldException.
        loop@while(true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // Required Strings use decodeStringElement, which reads a non-null String. The
                // optional ones below use the nullable path and pass the current value as the
                // previous one.
                0 -> { field0 = composite.decodeStringElement(descriptor,0)
                       fixedOnceBits = fixedOnceBits or 0b1
                }
                1 -> { field1 = composite.decodeStringElement(descriptor,1)
                       fixedOnceBits = fixedOnceBits or 0b10
                }
                2 -> { field2 = composite.decodeNullableSerializableElement(descriptor, 2,
                        StringSerializer, field2)
                       fixedOnceBits = fixedOnceBits or 0b100
                }
                3 -> { field3 = composite.decodeNullableSerializableElement(descriptor, 3,
                        StringSerializer, field3)
                       fixedOnceBits = fixedOnceBits or 0b1000
                }
                4 -> { field4 = composite.decodeNullableSerializableElement(descriptor, 4,
                        StringSerializer, field4)
                       fixedOnceBits = fixedOnceBits or 0b10000
                }
                5 -> { field5 = composite.decodeNullableSerializableElement(descriptor, 5,
                        StringSerializer, field5)
                       fixedOnceBits = fixedOnceBits or 0b100000
                }
                6 -> { field6 = composite.decodeNullableSerializableElement(descriptor, 6,
                        StringSerializer, field6)
                       fixedOnceBits = fixedOnceBits or 0b1000000
                }
                7 -> { field7 = composite.decodeNullableSerializableElement(descriptor, 7,
                        StringSerializer, field7)
                       fixedOnceBits = fixedOnceBits or 0b10000000
                }
                // trim_levels goes through the non-nullable path even though its local is
                // nullable. The unchecked cast gives the untyped result back its List<String>
                // type.
                8 -> { field8 = composite.decodeSerializableElement(descriptor,8,
                        childSerializers.get(8).value, field8) as List<String>?
                       fixedOnceBits = fixedOnceBits or 0b100000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: input with brand, model and trim_levels only gives mask 0b100000011 (259) and
        // nulls for indices 2 to 7. A missing trim_levels leaves field8 null with bit 8 clear.
        return VehicleResponse(fixedOnceBits,field0,field1,field2,field3,field4,field5,field6,field7,field8,null)
    }

    /**
     * Serializes an instance of this class.
     */
    public override fun serialize(encoder: Encoder, value: VehicleResponse) {
        val composite = encoder.beginStructure(descriptor)
        // The class writes its own nine properties into the composite opened above.
        VehicleResponse.`write$Self$ArgusRepository`(value,composite,descriptor)
        composite.endStructure(descriptor)
    }
}
