/*
 * Converts a bank account response to and from kotlinx.serialization formats under the element
 * names id, owner_name and iban_footprint. deserialize takes elements in whatever order the
 * decoder reports them and records which ones arrived in a bit mask. It then hands the mask and
 * the values to the entity's constructor. serialize delegates the field writing to a static write
 * method on the entity. The descriptor, childSerializers and the index branches in deserialize
 * must keep the same element order.
 */
package app.messaging.contactform

import fr.ixvator.repositories.escrow.entities.BankAccountResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object BankAccountResponseSerializer : GeneratedSerializer<BankAccountResponse> {
    /**
     * All three elements are registered as optional, so the input may omit any of them and the
     * matching local stays null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.escrow.entities.BankAccountResponse", this, 3).apply {
        addElement("id", true)
        addElement("owner_name", true)
        addElement("iban_footprint", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): BankAccountResponse = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read
        var seen = 0
        var id: String? = null
        var ownerName: String? = null
        var ibanFootprint: String? = null
        while (true) {
            // -1 is DECODE_DONE and ends the loop, and any index outside 0..2 throws
            // UnknownFieldException. Reading id and iban_footprint but not owner_name leaves seen
            // at 1 or 4 = 5.
            when (val index = decodeElementIndex(this@BankAccountResponseSerializer.descriptor)) {
                -1 -> break
                0 -> {
                    // The value read so far goes in as the previous value, so a repeated key hands
                    // the earlier result to the deserializer.
                    id = decodeNullableSerializableElement(this@BankAccountResponseSerializer.descriptor, 0, String.serializer(), id)
                    seen = seen or 1
                }
                1 -> {
                    ownerName = decodeNullableSerializableElement(this@BankAccountResponseSerializer.descriptor, 1, String.serializer(), ownerName)
                    seen = seen or 2
                }
                2 -> {
                    ibanFootprint = decodeNullableSerializableElement(this@BankAccountResponseSerializer.descriptor, 2, String.serializer(), ibanFootprint)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // seen goes first, followed by the values in element order; elements that were never read
        // are still null.
        BankAccountResponse(seen, id, ownerName, ibanFootprint, null)
    }

    /**
     * Each element is a nullable String, listed in the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: BankAccountResponse) = encoder.encodeStructure(descriptor) {
        BankAccountResponse.`write$Self$EscrowRepository_release`(value, this, descriptor)
    }
}
