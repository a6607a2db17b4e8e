// The generated serializer relies on the plugin's internal helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realestate.serializers

import fr.ixvator.repositories.realestate.entities.pro.RealEstateProContractCharacteristics
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes RealEstateProContractCharacteristics as a structure of two nullable Boolean elements:
 * is_piv at index 0 and is_prospection at index 1.
 */
@OptIn(InternalSerializationApi::class)
public object ProContractCharacteristicsSerializer : GeneratedSerializer<RealEstateProContractCharacteristics> {
    override val descriptor: SerialDescriptor

    init {
        // The descriptor declares exactly two elements. The true passed to each addElement marks
        // that element optional, so input may omit either key.
        val messageCache: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.realestate.entities.pro.RealEstateProContractCharacteristics", this, 2)
        messageCache.addElement("is_piv", true)
        messageCache.addElement("is_prospection", true)
        descriptor = messageCache
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * The array order must follow the descriptor indices, with index 0 for is_piv and index 1 for
     * is_prospection. Both use the nullable Boolean serializer, so an explicit null is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializer: BooleanSerializer = BooleanSerializer
        return arrayOf(serializer.nullable, serializer.nullable)
    }

    override fun deserialize(decoder: Decoder): RealEstateProContractCharacteristics {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // The loop runs until decodeElementIndex returns -1, so elements may arrive in any order.
        var flag: Boolean = true
        // Bit i is set once element i has been read.
        var bitMask0: Int = 0
        // Both values start as null, and that null is what reaches the constructor for any element
        // absent from the input.
        var boolean2: Boolean? = null
        var boolean3: Boolean? = null
        while (flag) {
            val elementIndex: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex == 1) {
                        // If the key repeats, it is decoded again and the last value read wins.
                        boolean3 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer, boolean3)
                        bitMask0 = bitMask0 or 2
                    }
                    else {
                        // Any index other than 0 or 1 fails decoding instead of being skipped.
                        throw UnknownFieldException(elementIndex)
                    }
                }
                else {
                    boolean2 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer, boolean2)
                    bitMask0 = bitMask0 or 1
                }
            }
            else {
                flag = false
            }
        }
        // endStructure must follow the loop so the decoder can close the structure it opened.
        compositeDecoder.endStructure(serialDescriptor)
        // The mask built above goes in as the first argument. For example, input holding only
        // is_prospection gives 2, and input with both keys gives 3.
        return RealEstateProContractCharacteristics(bitMask0, boolean2, boolean3, null)
    }

    override fun serialize(encoder: Encoder, value: RealEstateProContractCharacteristics) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // Element writing is delegated to the entity's write$Self function, called between
        // beginStructure and endStructure on the same encoder and descriptor.
        RealEstateProContractCharacteristics.`write$Self$RealEstateRepository_release`(value, compositeEncoder, serialDescriptor)
        compositeEncoder.endStructure(serialDescriptor)
    }

}
