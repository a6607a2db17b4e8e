/*
 * A kotlinx.serialization GeneratedSerializer for SmartLeadsRealEstate with four nullable
 * elements: square and rooms as SmartLeads.Range, real_estate_type as a list whose serializer
 * comes from SmartLeadsRealEstate.childSerializers, and furnished as Int. The descriptor fixes the
 * element indexes that deserialize matches on. Deserialize collects values into locals plus a
 * bitmask of the indexes it saw, then hands both to a SmartLeadsRealEstate constructor. Serialize
 * delegates to writeSelf.
 */
package fr.ixvator.repositories.zalroren.entity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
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

/** A [GeneratedSerializer] for the [SmartLeadsRealEstate] object.*/
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object SmartLeadsRealEstateSerializer : GeneratedSerializer<SmartLeadsRealEstate> {
    /**
     * The element indexes 0 to 3 are the values decodeElementIndex returns and the bit positions
     * in seen0, and the false flag marks each element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.zalroren.entity.SmartLeadsRealEstate", this, 4).apply {
            addElement("square", false)
            addElement("rooms", false)
            addElement("real_estate_type", false)
            addElement("furnished", false)
        }

    /**
     * Index 2 reuses the list serializer held by SmartLeadsRealEstate, which needs the cast
     * because the stored value is untyped, and all four serializers are wrapped in nullable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            SmartLeads.Range.serializer().nullable,
            SmartLeads.Range.serializer().nullable,
            (SmartLeadsRealEstate.childSerializers[2].value as KSerializer<List<*>>).nullable,
            Int.serializer().nullable,
        )
    }

    @Suppress("UNCHECKED_CAST", "LocalVariableName", "NestedBlockDepth")
    override fun deserialize(decoder: Decoder): SmartLeadsRealEstate {
        // Bit i is set once element i has been read, so input with only square and furnished gives
        // 0x1 or 0x8 = 0x9.
        var seen0 = 0
        val local_square = decoder.beginStructure(descriptor)
        val childSerializers = SmartLeadsRealEstate.childSerializers

        var local0: SmartLeads.Range? = null
        var local1: SmartLeads.Range? = null
        var local2: List<*>? = null
        var local3: Int? = null

        var readInput: Boolean = true
        while (readInput) {
            // -1 is the decoder's end-of-structure signal, and any index outside 0..3 throws
            // UnknownFieldException.
            val index = local_square.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readInput = false
                0 -> {
                    local0 = local_square.decodeNullableSerializableElement<SmartLeads.Range>(
                        descriptor, 0, SmartLeads.Range.serializer(), local0
                    )
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    local1 = local_square.decodeNullableSerializableElement<SmartLeads.Range>(
                        descriptor, 1, SmartLeads.Range.serializer(), local1
                    )
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    local2 = local_square.decodeNullableSerializableElement(descriptor, 2, childSerializers[2].value as DeserializationStrategy<List<*>>, local2)
                    seen0 = seen0 or 0x4
                }
                3 -> {
                    local3 = local_square.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), local3)
                    seen0 = seen0 or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        local_square.endStructure(descriptor)

        // seen0 tells the constructor which fields were present in the input, and the trailing
        // argument is passed as null.
        return SmartLeadsRealEstate(seen0, local0, local1, local2, local3, null)
    }

    override fun serialize(encoder: Encoder, value: SmartLeadsRealEstate) {
        val descSeq = encoder.beginStructure(descriptor)
        // writeSelf is called in the scope of SmartLeadsRealEstate, so that type decides which
        // elements are encoded.
        with (SmartLeadsRealEstate) {
            descSeq.writeSelf(value, descriptor)
        }
        descSeq.endStructure(descriptor)
    }

}
