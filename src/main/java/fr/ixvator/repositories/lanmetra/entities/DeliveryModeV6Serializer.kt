/*
 * Converts DeliveryModeV6 to and from a structure of four keys, using
 * DeliveryModeV6MetadataSerializer for the nested metadata key. deserialize collects each key into
 * a local chosen by its index and builds the object only after the decoder reports the end.
 * serialize places write$Self between beginStructure and endStructure.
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
 * Serializer for [DeliveryModeV6].
 */
@OptIn(InternalSerializationApi::class)
public object DeliveryModeV6Serializer: GeneratedSerializer<DeliveryModeV6> {
    /**
     * Only metadata is marked optional; the descriptor declares label, type and selected as
     * required.
     */
    override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.DeliveryModeV6",
        DeliveryModeV6Serializer, 4).apply{
          addElement("label", false)
          addElement("type", false)
          addElement("selected", false)
          addElement("metadata", true)
      }

    public override fun deserialize(decoder: Decoder): DeliveryModeV6 {
        var tmp0: String? = null
        var tmp1: String? = null
        // This local starts at false rather than null, so an input without selected still
        // constructs and yields selected = false, with no error.
        var tmp2: kotlin.Boolean = false
        var tmp3: DeliveryModeV6.Metadata? = null
        var input = decoder.beginStructure(descriptor)
        var done = false
        loop@ while (!done){
            when(val index = input.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> tmp0 = input.decodeStringElement(descriptor, 0)
                1 -> tmp1 = input.decodeStringElement(descriptor, 1)
                2 -> tmp2 = input.decodeBooleanElement(descriptor, 2)
                3 -> tmp3 = input.decodeNullableSerializableElement(descriptor, 3, DeliveryModeV6MetadataSerializer, tmp3)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // A missing label or type leaves its local null, and the !! then throws
        // NullPointerException. For example, {"label":"A","selected":true} fails on type. Metadata
        // can be absent and stays null.
        return DeliveryModeV6(tmp0!!, tmp1!!, tmp2, tmp3)
    }
    public override fun serialize(encoder: Encoder, value: DeliveryModeV6) {
        var e = encoder.beginStructure(descriptor)
        DeliveryModeV6.`write$Self`(value, e, descriptor)
        e.endStructure(descriptor)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(),
          Boolean.serializer(),
          DeliveryModeV6MetadataSerializer.nullable)
    }
}
