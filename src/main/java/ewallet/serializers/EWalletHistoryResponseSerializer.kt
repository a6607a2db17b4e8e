/*
 * Reads and writes EWalletHistoryResponse with kotlinx.serialization as a structure of two
 * optional, nullable elements. The first is operations, a list whose element serializer comes from
 * the entity's lazy $childSerializers array; the second is total, an Int. Decoding loops over
 * element indexes, stores each value and sets its bit in a mask, then passes the mask and values
 * to the entity's constructor. Encoding wraps the entity's own write$Self$EWalletRepository method
 * between beginStructure and endStructure.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ewallet.serializers

import fr.ixvator.repositories.ewallet.entities.EWalletHistoryResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object EWalletHistoryResponseSerializer : GeneratedSerializer<EWalletHistoryResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.ewallet.entities.EWalletHistoryResponse", this, 2).apply {
        addElement("operations", true)
        addElement("total", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers: Array<out Lazy<KSerializer<*>>> = EWalletHistoryResponse.`$childSerializers`
        // Reading .value initialises the lazy list serializer on first use. It is cast to
        // KSerializer<Any> so that .nullable can wrap it, which matches the null the decoder may
        // return for operations.
        return arrayOf((lazySerializers[0].value as KSerializer<Any>).nullable, IntSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): EWalletHistoryResponse {
        val lazySerializers: Array<out Lazy<KSerializer<*>>>
        val cache = descriptor
        val input = decoder.beginStructure(cache)
        lazySerializers = EWalletHistoryResponse.`$childSerializers`
        // Bit mask of the elements read from the input
        var seen = 0
        var operations: List<*>? = null
        var total: Int? = null
        var decoding: Boolean = true
        while (decoding) {
            when (val index = input.decodeElementIndex(cache)) {
                0 -> {
                    // The lazy serializer is untyped, so the decoded value is cast back to
                    // List<*>?. A repeated operations key replaces the earlier list, and its bit
                    // stays set.
                    operations = input.decodeNullableSerializableElement(cache, 0, lazySerializers[0].value as DeserializationStrategy<Any?>, operations) as List<*>?
                    seen = seen or 1
                }
                1 -> {
                    total = input.decodeNullableSerializableElement(cache, 1, IntSerializer, total)
                    seen = seen or 2
                }
                -1 -> {
                    decoding = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(cache)
        // Example: input with only total present gives seen = 2, and operations stays null.
        return EWalletHistoryResponse(seen, operations, total, null)
    }

    override fun serialize(encoder: Encoder, value: EWalletHistoryResponse) {
        val input = value
        val serialDesc = descriptor
        val compositeOutput = encoder.beginStructure(serialDesc)
        EWalletHistoryResponse.`write$Self$EWalletRepository`(input, compositeOutput, serialDesc)
        compositeOutput.endStructure(serialDesc)
    }
}
