/*
 * Reads and writes DissociateAccountBody, whose only element, user_id, is mandatory. deserialize
 * loops over decoder-reported indices and stores each seen field as a bit in index. After
 * endStructure it throws a missing-field error if bit 0 is clear. serialize delegates to the body
 * class's write method inside a single structure.
 */
package account.repository.entities

import fr.ixvator.repositories.account.entities.DissociateAccountBody
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object DissociateAccountBodySerializer : GeneratedSerializer<DissociateAccountBody> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.entities.DissociateAccountBody", this, 1).apply {
        // The false flag makes user_id required in the descriptor, which matches the bit check
        // after decoding.
        addElement("user_id", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): DissociateAccountBody {
        val decoder = decoder.beginStructure(descriptor)
        var userId: String? = null
        var index = 0
        while (true) {
            val decodeElementIndex = decoder.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                break
            } else if (decodeElementIndex == 0) {
                // A repeated user_id overwrites the earlier value, so the last one wins.
                userId = decoder.decodeStringElement(descriptor, 0)
                index = index or 1
            } else {
                // Any index other than 0 is rejected with an exception rather than skipped.
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // user_id is required
        if ((index and 1) != 1) throwMissingFieldException(index, 1, descriptor)
        // The bit check above guarantees that userId was assigned, so the non-null assertion
        // holds.
        return DissociateAccountBody(userId = userId!!)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: DissociateAccountBody) {
        val encoder = encoder.beginStructure(descriptor)
        DissociateAccountBody.`write$Self$AccountRepository`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
