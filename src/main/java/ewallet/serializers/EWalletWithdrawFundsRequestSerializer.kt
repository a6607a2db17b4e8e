/*
 * Reads and writes EWalletWithdrawFundsRequest with kotlinx.serialization as a structure holding
 * one required Long element, amount. Decoding reads amount with decodeLongElement, records it in
 * the mask and passes both to the entity's constructor. Encoding delegates to the entity's
 * write$Self$EWalletRepository method between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ewallet.serializers

import fr.ixvator.repositories.ewallet.entities.EWalletWithdrawFundsRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object EWalletWithdrawFundsRequestSerializer : GeneratedSerializer<EWalletWithdrawFundsRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.ewallet.entities.EWalletWithdrawFundsRequest", this, 1).apply {
        // false marks amount as not optional. It is a non-nullable Long, read with
        // decodeLongElement rather than through a nullable serializer.
        addElement("amount", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer)

    override fun deserialize(decoder: Decoder): EWalletWithdrawFundsRequest {
        val cache = descriptor
        val input = decoder.beginStructure(cache)
        var amount = 0L
        // Bit mask of the elements read from the input
        var seen = 0
        var decoding: Boolean = true
        while (decoding) {
            when (val index = input.decodeElementIndex(cache)) {
                0 -> {
                    amount = input.decodeLongElement(cache, 0)
                    // With a single element, the mask is simply set to 1. If the input lacks
                    // amount, seen stays 0 and amount keeps 0L when both are passed to the
                    // constructor.
                    seen = 1
                }
                -1 -> {
                    decoding = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(cache)
        return EWalletWithdrawFundsRequest(seen, amount, null)
    }

    override fun serialize(encoder: Encoder, value: EWalletWithdrawFundsRequest) {
        val input = value
        val serialDesc = descriptor
        val compositeOutput = encoder.beginStructure(serialDesc)
        EWalletWithdrawFundsRequest.`write$Self$EWalletRepository`(input, compositeOutput, serialDesc)
        compositeOutput.endStructure(serialDesc)
    }
}
