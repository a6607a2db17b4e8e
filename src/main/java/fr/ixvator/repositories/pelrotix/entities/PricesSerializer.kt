/*
 * Decodes and encodes Prices, a structure of seven Long amounts of which only "final" and "total"
 * are required. deserialize stores each decoded element in a local and sets bit 1 shl n in seen
 * for element n. After DECODE_DONE the mask must contain 0x42, the bits for index 1 and index 6,
 * or a missing-field error is thrown. The five optional amounts are nullable and stay null when
 * absent. serialize delegates to Prices.writeSelf.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item.Prices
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
import kotlinx.serialization.internal.throwMissingFieldException

object PricesSerializer : GeneratedSerializer<Prices> {
    /**
     * Element indices follow this order: initial 0, final 1, fees 2, item 3, shipping 4, warranty
     * 5, total 6. The bits in deserialize and the required mask are derived from these indices.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item.Prices", PricesSerializer, 7).apply {
        addElement("initial", true)
        addElement("final", false)
        addElement("fees", true)
        addElement("item", true)
        addElement("shipping", true)
        addElement("warranty", true)
        addElement("total", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer().nullable,
        Long.serializer(),
        Long.serializer().nullable,
        Long.serializer().nullable,
        Long.serializer().nullable,
        Long.serializer().nullable,
        Long.serializer()
    )

    override fun deserialize(decoder: Decoder): Prices {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var initial: Long? = null
        // 0L is only a placeholder for the non-null required amounts; the check after the loop
        // throws if final or total was never read, so a placeholder is never returned as a decoded
        // price.
        var finalPrice: Long = 0L
        var fees: Long? = null
        var item: Long? = null
        var shipping: Long? = null
        var warranty: Long? = null
        var total: Long = 0L
        var seen = 0
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    initial = composite.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), initial)
                    seen = seen or 1
                }
                1 -> {
                    // final and total are read with decodeLongElement because they are
                    // non-nullable, unlike the optional amounts decoded through nullable
                    // serializable elements.
                    finalPrice = composite.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    fees = composite.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), fees)
                    seen = seen or 4
                }
                3 -> {
                    item = composite.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), item)
                    seen = seen or 8
                }
                4 -> {
                    shipping = composite.decodeNullableSerializableElement(descriptor, 4, Long.serializer(), shipping)
                    seen = seen or 0x10
                }
                5 -> {
                    warranty = composite.decodeNullableSerializableElement(descriptor, 5, Long.serializer(), warranty)
                    seen = seen or 0x20
                }
                6 -> {
                    total = composite.decodeLongElement(descriptor, 6)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // "final" and "total" are required
        if ((seen and 0x42) != 0x42) throwMissingFieldException(seen, 0x42, descriptor)
        // Example: {"final": 1000, "total": 1200} gives seen = 0x2 or 0x40 = 0x42, which passes,
        // and initial, fees, item, shipping and warranty are null. {"final": 1000} alone gives
        // seen = 0x2, and 0x2 and 0x42 = 0x2, so the check throws for total.
        return Prices(
            initial = initial,
            final = finalPrice,
            fees = fees,
            item = item,
            shipping = shipping,
            warranty = warranty,
            total = total,
        )
    }

    override fun serialize(encoder: Encoder, value: Prices) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        Prices.writeSelf(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
