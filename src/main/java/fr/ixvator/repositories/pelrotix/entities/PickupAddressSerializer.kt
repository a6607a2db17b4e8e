/*
 * Converts TransactionPurchaseDetailsResponse.PickupAddress to and from six nullable strings with
 * kotlinx.serialization. serialize wraps the class's write$Self$PelroTixRepository_release
 * function between beginStructure and endStructure. deserialize loops over element indices until
 * DECODE_DONE, storing each value in a local and setting a bit in a mask. The descriptor, the when
 * branches and childSerializers share one index order, so the three must change together.
 */
package fr.ixvator.repositories.pelrotix.entities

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
import kotlinx.serialization.internal.SerializationConstructorMarker

@OptIn(InternalSerializationApi::class)
object PickupAddressSerializer : GeneratedSerializer<TransactionPurchaseDetailsResponse.PickupAddress> {
    /**
     * Every element is flagged optional, so any of the six keys may be missing from the input
     * without the loop failing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.PickupAddress", this, 6).apply {
        addElement("title", true)
        addElement("street", true)
        addElement("complement", true)
        addElement("zipcode", true)
        addElement("city", true)
        addElement("country_isocode", true)
    }

    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.PickupAddress) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        TransactionPurchaseDetailsResponse.PickupAddress.`write$Self$PelroTixRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.PickupAddress {
        // Bits 0x1 to 0x20 match indices 0 to 5; input holding only zipcode and city leaves the
        // mask at 0x8 or 0x10, which is 0x18.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            when (val input = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // A JSON null is accepted here, and the current local is passed back as the
                    // previous value in case the key appears again.
                    local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
                    bitMask0 = bitMask0 or 0x20
                }
                else -> throw UnknownFieldException(input)
            }
        }
        // endStructure is reached only after DECODE_DONE, once the loop has consumed every element
        // the input holds.
        compositeDecoder.endStructure(descriptor)
        // An absent key and an explicit null both leave a null local; only the mask bit tells the
        // two cases apart for the constructor.
        return TransactionPurchaseDetailsResponse.PickupAddress(bitMask0, local0, local1, local2, local3, local4, local5, null as SerializationConstructorMarker?)
    }

    /**
     * Each entry is wrapped in nullable to match the decodeNullableSerializableElement calls
     * above, position for position.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Returns an empty array because the class has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
