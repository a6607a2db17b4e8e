/*
 * Converts Account values to and from a structured format such as JSON as three optional elements.
 * The descriptor built in init fixes each element's index, and that index drives both the decode
 * loop and the bit set in the presence mask. Decoding accepts elements in whatever order the
 * decoder reports them and hands the mask to the Account constructor. Encoding leaves the field
 * writes to Account.`write$Self$Core_release` between beginStructure and endStructure. The
 * serializers for personalData and accountType come from positions 1 and 2 of
 * Account.`$childSerializers`.
 */
package account.serializers3

import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.account.PersonalData
import kotlinx.serialization.DeserializationStrategy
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

@OptIn(InternalSerializationApi::class)
public object AccountSerializer : GeneratedSerializer<Account> {
    override val descriptor: SerialDescriptor

    init {
        // addElement order sets the indices 0, 1 and 2, which the when branches, the mask bits and
        // childSerializers() must follow. Marking every element optional lets an input omit any
        // key without a missing-field error.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.account.Account", this, 3)
        pluginDescriptor.addElement("userId", isOptional = true)
        pluginDescriptor.addElement("personalData", isOptional = true)
        pluginDescriptor.addElement("accountType", isOptional = true)
        descriptor = pluginDescriptor
    }

    override fun deserialize(decoder: Decoder): Account {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = Account.`$childSerializers`
        // Bit n of the mask marks element n as present in the input.
        var mask = 0
        var userId: String? = null
        var personalData: PersonalData? = null
        var accountType: AccountType? = null
        while (true) {
            // The decoder returns -1 once the structure has no more elements. A key seen twice
            // decodes again, overwriting the local and setting the same bit.
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    userId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), userId)
                    mask = mask or 1
                }
                1 -> {
                    personalData = input.decodeNullableSerializableElement(descriptor, 1, childSerializers[1].value as DeserializationStrategy<PersonalData?>, personalData)
                    mask = mask or 2
                }
                2 -> {
                    accountType = input.decodeNullableSerializableElement(descriptor, 2, childSerializers[2].value as DeserializationStrategy<AccountType?>, accountType)
                    mask = mask or 4
                }
                else -> {
                    // Reached only if the decoder reports an index outside 0..2.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: input holding only userId and accountType sets bits 1 and 4, so mask is 5 and
        // personalData stays null. A key sent as explicit null also leaves its local null, but its
        // bit is still set.
        return Account(mask, userId, personalData, accountType, null)
    }

    /**
     * Returns nullable wrappers in element order. Entries 1 and 2 reuse the same
     * Account.`$childSerializers` positions that deserialize reads.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Account.`$childSerializers`
        return arrayOf<KSerializer<*>>(String.serializer().nullable, (childSerializers[1].value as KSerializer<Any>).nullable, (childSerializers[2].value as KSerializer<Any>).nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * endStructure must follow the write call to close the structure opened here.
     */
    override fun serialize(encoder: Encoder, value: Account) {
        val output = encoder.beginStructure(descriptor)
        val serialDescriptor = descriptor
        Account.`write$Self$Core_release`(value, output, serialDescriptor)
        output.endStructure(descriptor)
    }
}
