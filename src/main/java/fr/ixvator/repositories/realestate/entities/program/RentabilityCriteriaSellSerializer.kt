/*
 * Reads and writes RentabilityCriteria.Sell with kotlinx.serialization through a four-element
 * descriptor whose indices tie together the decode loop, childSerializers and Sell's own write
 * function. Decoding collects the four nullable fields and a bitmask of which ones appeared, then
 * hands both to the Sell constructor; encoding opens a structure, lets Sell write itself, then
 * closes it.
 */
package fr.ixvator.repositories.realestate.entities.program

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RentabilityCriteriaSellSerializer : GeneratedSerializer<RentabilityCriteria.Sell> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.realestate.entities.program.RentabilityCriteria.Sell",
            this,
            4,
        ).also {
            // The true flag marks each element optional, so input lacking any of these keys still
            // decodes, leaving that field null.
            it.addElement("minAvgPriceBySquare", true)
            it.addElement("maxAvgPriceBySquare", true)
            it.addElement("priceBySquare", true)
            it.addElement("position", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): RentabilityCriteria.Sell {
        val descriptor = descriptor

        // Bitmask of elements read, with bits 1, 2, 4 and 8 for indices 0 to 3; input with only
        // priceBySquare and position gives 4 or 8 = 12.
        var seen = 0
        var minAvgPriceBySquare: Int? = null
        var maxAvgPriceBySquare: Int? = null
        var priceBySquare: Int? = null
        var position: Float? = null

        val composite = decoder.beginStructure(descriptor)
        var shouldRead = true

        while (shouldRead) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldRead = false
                0 -> {
                    // The current value is passed in as the previous value; a repeated key is
                    // decoded again and the later value overwrites the earlier one.
                    minAvgPriceBySquare =
                        composite.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), minAvgPriceBySquare)
                    seen = seen or 1
                }

                1 -> {
                    maxAvgPriceBySquare =
                        composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), maxAvgPriceBySquare)
                    seen = seen or 2
                }

                2 -> {
                    priceBySquare =
                        composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), priceBySquare)
                    seen = seen or 4
                }

                3 -> {
                    position =
                        composite.decodeNullableSerializableElement(descriptor, 3, Float.serializer(), position)
                    seen = seen or 8
                }

                else -> {
                    // Any index above 3 is an element this descriptor does not define.
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        return RentabilityCriteria.Sell(
            seen,
            minAvgPriceBySquare,
            maxAvgPriceBySquare,
            priceBySquare,
            position,
            null
        )
    }

    /**
     * The order must match the descriptor indices: three nullable Ints, then a nullable Float for
     * position.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Float.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: RentabilityCriteria.Sell) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        // Field writing is delegated to Sell, and beginStructure and endStructure must wrap it.
        RentabilityCriteria.Sell.`write$Self$RealEstateRepository_release`(value, composite, descriptor)

        composite.endStructure(descriptor)
    }
}
