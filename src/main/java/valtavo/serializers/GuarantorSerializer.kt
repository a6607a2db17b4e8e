/*
 * Reads and writes a Guarantor as a structure of three optional, nullable elements: a Price income
 * read by CentsPriceSerializer, a professional status and a list of additional incomes. Decoding
 * loops over the indices the decoder reports, stores each value in a local, sets that element's
 * bit in a mask, and hands the values and the mask to the entity constructor. Encoding brackets
 * the entity's own write function with beginStructure and endStructure. The descriptor elements,
 * the decode branches and the childSerializers entries must stay in the same order.
 */
package valtavo.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.valtavo.entity.AdditionalIncome
import fr.ixvator.repositories.valtavo.entity.Guarantor
import fr.ixvator.repositories.valtavo.entity.ProfessionalStatus
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.CentsPriceSerializer

internal object GuarantorSerializer : GeneratedSerializer<Guarantor> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.valtavo.entity.Guarantor",
        generatedSerializer = this,
        elementsCount = 3
    ).also {
        // true marks the element optional; these snake_case names are the wire keys, and their
        // order fixes the indices 0..2.
        it.addElement("income", true)
        it.addElement("professional_status", true)
        it.addElement("additional_incomes", true)
    }
    override fun deserialize(decoder: Decoder): Guarantor {
        var income: Price? = null
        var professionalStatus: ProfessionalStatus? = null
        var additionalIncomes: List<AdditionalIncome?>? = null
        // Bit i is set when element i is read: input with only income and additional_incomes gives
        // 0x1 or 0x4 = 5.
        var seen = 0
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Only slot 2 is read, and its lazy value is forced only when additional_incomes appears
        // in the input.
        val lazySerializers = Guarantor.`$childSerializers`
        var reading = true
        while (reading) {
            // -1 ends the loop, and indices past 2 throw UnknownFieldException; a repeated key
            // overwrites its local.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    income = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 0,
                        deserializer = CentsPriceSerializer,
                        previousValue = income
                    )
                    seen = seen or 0x00000001
                }
                1 -> {
                    professionalStatus = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 1,
                        deserializer = ProfessionalStatus.serializer(),
                        previousValue = professionalStatus
                    )
                    seen = seen or 0x00000002
                }
                2 -> {
                    additionalIncomes = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 2,
                        deserializer = lazySerializers[2].value as DeserializationStrategy<List<AdditionalIncome?>?>,
                        previousValue = additionalIncomes
                    )
                    seen = seen or 0x00000004
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        return Guarantor(mask = seen, income = income, professionalStatus = professionalStatus, additionalIncomes = additionalIncomes, serializationConstructorMarker = null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * These are nullable serializers in descriptor order, and lazy slot 2 is reused so that
     * decoding and this array share one list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = Guarantor.`$childSerializers`
        return arrayOf(
            CentsPriceSerializer.nullable,
            ProfessionalStatus.serializer().nullable,
            (lazySerializers[2].value as KSerializer<Any>).nullable
        )
    }

    /**
     * Writing each field is left to the entity's write function; this method only opens and closes
     * the structure on the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: Guarantor) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        Guarantor.`write$Self$ValtaVoRepository`(
            self = value,
            output = output,
            serialDesc = desc
        )
        output.endStructure(desc)
    }

}
