/*
 * Reads and writes Tenant as seven optional, nullable elements: an income price, a professional
 * status, a list of additional incomes and four strings. deserialize fills one local per element
 * index and builds a Tenant from them after the decoder reports the end. childSerializers gives
 * the matching serializers in descriptor order. The list's serializer comes from entry 2 of
 * Tenant.$childSerializers, while the others are named directly. Writing is delegated to
 * Tenant.write$Self.
 */
package valtavo.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.valtavo.entity.AdditionalIncome
import fr.ixvator.repositories.valtavo.entity.ProfessionalStatus
import fr.ixvator.repositories.valtavo.entity.Tenant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers3.CentsPriceSerializer

@OptIn(InternalSerializationApi::class)
object TenantSerializer : GeneratedSerializer<Tenant> {
    /**
     * There are seven addElement calls for the count 7. Index 2 is additional_incomes, which is
     * why both deserialize and childSerializers read entry 2 of the lazy array.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.valtavo.entity.Tenant", this, 7).apply {
            addElement("income", isOptional = true)
            addElement("professional_status", isOptional = true)
            addElement("additional_incomes", isOptional = true)
            addElement("business_sector", isOptional = true)
            addElement("company", isOptional = true)
            addElement("education", isOptional = true)
            addElement("profession", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): Tenant {
        val beginStructure = decoder.beginStructure(descriptor)
        // Fetched once before the loop. Only entry 2 is used, for the additional_incomes list.
        val lazyChildSerializers = Tenant.`$childSerializers`
        var income: Price? = null
        var status: ProfessionalStatus? = null
        var additionalIncomes: List<AdditionalIncome>? = null
        var businessSector: String? = null
        var company: String? = null
        var education: String? = null
        var profession: String? = null
        var decoding = true
        while (decoding) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    income = beginStructure.decodeNullableSerializableElement(descriptor, 0, CentsPriceSerializer, income)
                }

                1 -> {
                    // This uses ProfessionalStatus.serializer() directly, unlike Warranty and
                    // EnabledFeature, which go through FallbackEnumSerializer.
                    status = beginStructure.decodeNullableSerializableElement(descriptor, 1, ProfessionalStatus.serializer(), status)
                }

                2 -> {
                    // The cast names a non-null List serializer. The nullable decode call still
                    // handles an explicit null in the input itself.
                    additionalIncomes = beginStructure.decodeNullableSerializableElement(descriptor, 2, lazyChildSerializers[2].value as KSerializer<List<AdditionalIncome>>, additionalIncomes)
                }

                3 -> {
                    businessSector = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer, businessSector)
                }

                4 -> {
                    company = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer, company)
                }

                5 -> {
                    education = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer, education)
                }

                6 -> {
                    profession = beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer, profession)
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // Absent elements stay null, so an empty structure yields a Tenant with every field null,
        // and additionalIncomes is null rather than an empty list.
        return Tenant(income, status, additionalIncomes, businessSector, company, education, profession)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazyChildSerializers = Tenant.`$childSerializers`
        return arrayOf(
            CentsPriceSerializer.nullable,
            ProfessionalStatus.serializer().nullable,
            (lazyChildSerializers[2].value as KSerializer<List<AdditionalIncome>>).nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: Tenant) {
        val beginStructure = encoder.beginStructure(descriptor)
        Tenant.`write$Self`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
