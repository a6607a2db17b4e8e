/*
 * Converts DeliveryModeV6.Metadata to and from a structured format as three optional, nullable
 * strings. The descriptor fixes the key names and their indexes. deserialize walks the keys the
 * decoder reports and fills one local per index before it builds the object. serialize opens a
 * structure, hands the field writing to the class's write$Self and then closes the structure.
 * childSerializers must list one serializer per descriptor element, in the same order.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [DeliveryModeV6.Metadata].
 */
@OptIn(InternalSerializationApi::class)
public object DeliveryModeV6MetadataSerializer: GeneratedSerializer<DeliveryModeV6.Metadata> {
    /**
     * All three elements are marked optional, so an input with none of these keys still decodes,
     * and the resulting Metadata has null in all three values.
     */
    override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.DeliveryModeV6.Metadata",
        DeliveryModeV6MetadataSerializer, 3).apply{
          addElement("last_pickup_point_id", true)
          addElement("last_search_address", true)
          addElement("opening_hours", true)
      }

    public override fun deserialize(decoder: Decoder): DeliveryModeV6.Metadata {
        var tmp0: String? = null
        var tmp1: String? = null
        var tmp2: String? = null
        var input = decoder.beginStructure(descriptor)
        var done = false
        loop@ while (!done){
            // The decoder returns -1 once the structure is exhausted. A repeated key overwrites
            // the earlier local, and any index outside 0 to 2 throws UnknownFieldException.
            when(val index = input.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> tmp0 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), tmp0)
                1 -> tmp1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), tmp1)
                2 -> tmp2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), tmp2)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DeliveryModeV6.Metadata(tmp0, tmp1, tmp2)
    }
    public override fun serialize(encoder: Encoder, value: DeliveryModeV6.Metadata) {
        var e = encoder.beginStructure(descriptor)
        DeliveryModeV6.Metadata.`write$Self`(value, e, descriptor)
        e.endStructure(descriptor)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable)
    }
}
