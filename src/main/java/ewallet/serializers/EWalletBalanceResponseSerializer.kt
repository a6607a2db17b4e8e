/*
 * Converts EWalletBalanceResponse to and from a structured format with kotlinx.serialization, as
 * two optional, nullable Price elements, available and incoming, both handled by PriceSerializer.
 * Decoding walks element indexes until the decoder signals the end, records each element read in a
 * bit mask, and hands the mask and values to the entity's constructor. Encoding opens a structure
 * and lets the entity's write$Self$EWalletRepository method write the fields before closing it.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ewallet.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.ewallet.entities.EWalletBalanceResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

internal object EWalletBalanceResponseSerializer : GeneratedSerializer<EWalletBalanceResponse> {
    /**
     * The index order (available 0, incoming 1) must match childSerializers, the when branches in
     * deserialize and the mask bits. The true flag marks each element as optional, so the input
     * may omit either one.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.ewallet.entities.EWalletBalanceResponse", this, 2).apply {
        addElement("available", true)
        addElement("incoming", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PriceSerializer.nullable, PriceSerializer.nullable)

    override fun deserialize(decoder: Decoder): EWalletBalanceResponse {
        val cache = descriptor
        val input = decoder.beginStructure(cache)
        // Bit mask of the elements read from the input
        var seen = 0
        var available: Price? = null
        var incoming: Price? = null
        var decoding: Boolean = true
        while (decoding) {
            // decodeElementIndex yields the next element's index, or -1 once the structure is
            // exhausted; any other index is rejected with UnknownFieldException.
            when (val index = input.decodeElementIndex(cache)) {
                0 -> {
                    available = input.decodeNullableSerializableElement(cache, 0, PriceSerializer, available)
                    seen = seen or 1
                }
                1 -> {
                    incoming = input.decodeNullableSerializableElement(cache, 1, PriceSerializer, incoming)
                    seen = seen or 2
                }
                -1 -> {
                    decoding = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(cache)
        // Example: input with only incoming sets seen to 2 and leaves available null.
        return EWalletBalanceResponse(seen, available, incoming, null)
    }

    override fun serialize(encoder: Encoder, value: EWalletBalanceResponse) {
        val input = value
        val serialDesc = descriptor
        val compositeOutput = encoder.beginStructure(serialDesc)
        EWalletBalanceResponse.`write$Self$EWalletRepository`(input, compositeOutput, serialDesc)
        compositeOutput.endStructure(serialDesc)
    }
}
