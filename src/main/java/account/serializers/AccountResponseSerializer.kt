/*
 * Converts AccountResponse values to and from a structured format with kotlinx.serialization. The
 * nested business details go to BusinessDetailsSerializer, and both timestamps go to
 * DateSerializer. The descriptor fixes six optional elements by name and index. deserialize reads
 * whichever of them the decoder reports, in any order, and records each one in a bit mask that it
 * hands to the AccountResponse constructor together with the values. childSerializers lists one
 * serializer per element in the same index order, and serialize wraps the class's own write
 * function in beginStructure and endStructure.
 */
package account.serializers

import fr.ixvator.repositories.account.api.AccountResponse
import fr.ixvator.repositories.account.api.AccountTypeResponse
import fr.ixvator.repositories.account.api.BusinessDetails
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import java.util.Date

object AccountResponseSerializer : GeneratedSerializer<AccountResponse> {
    /**
     * The order of these elements sets the index each branch of deserialize handles, the bit value
     * it sets in the mask and the slot it uses in childSerializers, so adding or moving an element
     * means updating all three. The count 6 must equal the number of addElement calls. The true
     * flag marks every element as optional, so any of them may be absent from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.api.AccountResponse", this, 6).apply {
            addElement("account_id", true)
            addElement("type", true)
            addElement("status", true)
            addElement("business_details", true)
            addElement("updated_at", true)
            addElement("created_at", true)
        }

    override fun deserialize(decoder: Decoder): AccountResponse {
        val serialDesc: SerialDescriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        // AccountResponse holds these serializers lazily, indexed like the descriptor. Only entry
        // 1, for the type element, is read here, and .value resolves it on first use.
        val lazySerializers = AccountResponse.`$childSerializers`
        // bit mask of the elements found in the input
        var seenFields: Int = 0
        var accountId: String? = null
        var type: AccountTypeResponse? = null
        var status: String? = null
        var businessDetails: BusinessDetails? = null
        var updatedAt: Date? = null
        var createdAt: Date? = null

        var reading = true
        while (reading) {
            // The decoder returns the index of the next element it finds and -1 once the structure
            // has no more elements. Any other index falls to the else branch and throws
            // UnknownFieldException.
            val index: Int = input.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // The value read so far is passed in as the previous value, so a repeated key
                    // reaches the decoder along with the earlier result. A null in the input
                    // leaves accountId null but still sets bit 1.
                    accountId = input.decodeNullableSerializableElement(
                        serialDesc,
                        0,
                        String.serializer(),
                        accountId
                    ) as String?
                    seenFields = seenFields or 1
                }

                1 -> {
                    type = input.decodeNullableSerializableElement(
                        serialDesc,
                        1,
                        lazySerializers[1].value as DeserializationStrategy<AccountTypeResponse?>,
                        type
                    ) as AccountTypeResponse?
                    seenFields = seenFields or 2
                }

                2 -> {
                    status = input.decodeNullableSerializableElement(
                        serialDesc,
                        2,
                        String.serializer(),
                        status
                    ) as String?
                    seenFields = seenFields or 4
                }

                3 -> {
                    businessDetails = input.decodeNullableSerializableElement(
                        serialDesc,
                        3,
                        BusinessDetailsSerializer,
                        businessDetails
                    ) as BusinessDetails?
                    seenFields = seenFields or 8
                }

                4 -> {
                    updatedAt = input.decodeNullableSerializableElement(
                        serialDesc,
                        4,
                        DateSerializer,
                        updatedAt
                    ) as Date?
                    seenFields = seenFields or 16
                }

                5 -> {
                    createdAt = input.decodeNullableSerializableElement(
                        serialDesc,
                        5,
                        DateSerializer,
                        createdAt
                    ) as Date?
                    seenFields = seenFields or 32
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(serialDesc)
        // The mask tells the constructor which elements were present. For example, input holding
        // only account_id and created_at gives 1 or 32 = 33, and the other four properties are
        // passed as null. An empty object gives mask 0.
        return AccountResponse(seenFields, accountId, type, status, businessDetails, updatedAt, createdAt, null)
    }

    /**
     * The descriptor takes its element descriptors from this array by index, so the array's order
     * must stay aligned with the addElement calls. Every entry is wrapped in nullable because each
     * property accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = AccountResponse.`$childSerializers`
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            (lazySerializers[1].value as KSerializer<Any>).nullable,
            stringSerializer.nullable,
            BusinessDetailsSerializer.nullable,
            DateSerializer.nullable,
            DateSerializer.nullable
        )
    }

    /**
     * AccountResponse's own write function encodes the individual elements into the open
     * CompositeEncoder, so it must run between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: AccountResponse) {
        val serialDesc: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        AccountResponse.`write$Self$AccountRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
