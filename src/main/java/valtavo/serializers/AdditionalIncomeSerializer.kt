/*
 * Reads and writes AdditionalIncome as a structure of two elements, amount and type, both optional
 * and nullable. The descriptor fixes the element names and their indices. deserialize maps index 0
 * to CentsPriceSerializer and index 1 to the serializer held in
 * AdditionalIncome.$childSerializers, and childSerializers lists the same two in the same order.
 * Writing is handed to AdditionalIncome.write$Self between beginStructure and endStructure.
 */
package valtavo.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.valtavo.entity.AdditionalIncome
import fr.ixvator.repositories.valtavo.entity.AdditionalIncomeType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.CentsPriceSerializer

@OptIn(InternalSerializationApi::class)
object AdditionalIncomeSerializer : GeneratedSerializer<AdditionalIncome> {
    /**
     * The count 2 must equal the number of addElement calls. The element order sets the indices
     * that deserialize and childSerializers rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.valtavo.entity.AdditionalIncome", this, 2).apply {
            addElement("amount", isOptional = true)
            addElement("type", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): AdditionalIncome {
        val beginStructure = decoder.beginStructure(descriptor)
        val lazyChildSerializers = AdditionalIncome.`$childSerializers`
        var decoding = true
        var amount: Price? = null
        var type: AdditionalIncomeType? = null
        while (decoding) {
            // Indices arrive in whatever order the input holds them. A value of -1 ends the
            // structure, and any index other than 0 or 1 throws UnknownFieldException.
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    amount = beginStructure.decodeNullableSerializableElement(descriptor, 0, CentsPriceSerializer, amount)
                } else if (decodeElementIndex == 1) {
                    // Entry 1 of the lazy array is used because it sits at the position of the
                    // type element, and the cast must agree with AdditionalIncomeType?.
                    type = beginStructure.decodeNullableSerializableElement(descriptor, 1, lazyChildSerializers[1].value as KSerializer<AdditionalIncomeType?>, type)
                } else {
                    throw UnknownFieldException(decodeElementIndex)
                }
            } else {
                decoding = false
            }
        }
        beginStructure.endStructure(descriptor)
        // An element missing from the input leaves its local at null, so an empty structure
        // produces AdditionalIncome(null, null).
        return AdditionalIncome(amount, type)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazyChildSerializers = AdditionalIncome.`$childSerializers`
        return arrayOf(
            CentsPriceSerializer.nullable,
            (lazyChildSerializers[1].value as KSerializer<AdditionalIncomeType?>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: AdditionalIncome) {
        val beginStructure = encoder.beginStructure(descriptor)
        AdditionalIncome.`write$Self`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
