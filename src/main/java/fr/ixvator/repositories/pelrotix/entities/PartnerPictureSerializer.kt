/*
 * Converts TransactionPurchaseDetailsResponse.Partner.Picture to and from a structure of four
 * strings with kotlinx.serialization. Writing hands the encoder to the class's own
 * write$Self$PelroTixRepository_release function. Reading walks element indices one at a time,
 * keeps each string in a local and records that it was seen in a bitmask. The descriptor, the when
 * branches in deserialize and childSerializers share one index order, so a change to one of them
 * must be made in all three.
 */
package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker

@OptIn(InternalSerializationApi::class)
object PartnerPictureSerializer : GeneratedSerializer<TransactionPurchaseDetailsResponse.Partner.Picture> {
    /**
     * All four URL keys are marked as not optional, and indices 0 to 3 follow the order in which
     * they are added here.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Partner.Picture", this, 4).apply {
        addElement("small_url", false)
        addElement("medium_url", false)
        addElement("large_url", false)
        addElement("extra_large_url", false)
    }

    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.Partner.Picture) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        TransactionPurchaseDetailsResponse.Partner.Picture.`write$Self$PelroTixRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.Partner.Picture {
        // Bit n is set once element n has been read; with only small_url and large_url in the
        // input the mask ends as 0x1 or 0x4, which is 0x5.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            // Keys may arrive in any order, and a repeated key overwrites its local; any other
            // index the decoder returns raises UnknownFieldException.
            when (val input = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    local0 = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                else -> throw UnknownFieldException(input)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Locals that are still null stand for absent keys, and the mask passed with them tells
        // the constructor which keys were seen.
        return TransactionPurchaseDetailsResponse.Partner.Picture(bitMask0, local0, local1, local2, local3, null as SerializationConstructorMarker?)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
