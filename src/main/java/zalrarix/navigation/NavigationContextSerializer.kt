/*
 * Converts NavigationContext to and from kotlinx.serialization formats as a two-field structure:
 * userJourney, which is required, and listId, which is optional and nullable. Serializing
 * delegates the field writes to the class's own write routine. Deserializing reads fields in
 * whatever order the decoder reports them and records each arrival in a bitmask, then hands that
 * mask to NavigationContext's constructor. Descriptor indices, the decode branches and
 * childSerializers must all use the same order.
 */
package zalrarix.navigation

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NavigationContextSerializer : GeneratedSerializer<NavigationContext> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("NavigationContext", this, 2).apply {
            // The boolean marks optionality: userJourney must be present, while listId may be
            // omitted.
            addElement("userJourney", false)
            addElement("listId", true)
        }
        
    override fun serialize(encoder: Encoder, value: NavigationContext) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // NavigationContext writes its own fields between beginStructure and endStructure, so the
        // structure is always closed after them.
        NavigationContext.`write$Self$ObveNex`(value, output, descriptor)
        output.endStructure(descriptor)
    }
    
    override fun deserialize(decoder: Decoder): NavigationContext {
        val descriptor = descriptor
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        // Reuses the class's own serializer for userJourney, so decoding matches what
        // childSerializers reports.
        val childSerializers = NavigationContext.`$childSerializers`
        var local0: Any? = null
        var local1: Any? = null
        
        @Suppress("UNCHECKED_CAST")
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            // Any index other than DECODE_DONE, 0 or 1 throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // A repeated key overwrites local0, with the earlier value offered as
                    // previousValue.
                    local0 = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = childSerializers[0].value as DeserializationStrategy<Any?>,
                        previousValue = local0
                    )
                    // Bit 0 marks userJourney as read; with both fields present the mask is 0x3,
                    // and with only listId it is 0x2.
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // listId accepts an explicit null; its bit still gets set, so a present null
                    // differs from an absent field.
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1 as String?)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask lets the constructor distinguish missing fields from nulls; the casts rely on
        // the child serializers having produced these types.
        return NavigationContext(bitMask0, local0 as DepositUserJourney?, local1 as String?, null)
    }
    
    /**
     * Order must match the descriptor indices: index 0 uses the class's userJourney serializer,
     * and index 1 uses a nullable String serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            NavigationContext.`$childSerializers`[0].value,
            String.serializer().nullable
        )
    }
}
