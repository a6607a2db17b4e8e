/*
 * Maps RentalProfile to and from a structure of 23 optional, nullable elements. These cover
 * contact details, a Price income, links, a moving-in date, a lease term, professional status, job
 * details, lists of tenants, guarantors, additional incomes and enabled features, a warranty and
 * two counts. Decoding fills one local per reported index and sets bit 1 shl index in a mask, then
 * passes all values and the mask to the constructor. Serializers come from the built-in String and
 * Int serializers, CentsPriceSerializer, the companion serializers of ProfessionalStatus and
 * Warranty, and the entity's lazy array. RentalProfileRequestSerializer nests this serializer.
 */
package valtavo.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.valtavo.entity.AdditionalIncome
import fr.ixvator.repositories.valtavo.entity.EnabledFeature
import fr.ixvator.repositories.valtavo.entity.Guarantor
import fr.ixvator.repositories.valtavo.entity.LeaseTerm
import fr.ixvator.repositories.valtavo.entity.MovingInDate
import fr.ixvator.repositories.valtavo.entity.ProfessionalStatus
import fr.ixvator.repositories.valtavo.entity.RentalProfile
import fr.ixvator.repositories.valtavo.entity.Tenant
import fr.ixvator.repositories.valtavo.entity.Warranty
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers3.CentsPriceSerializer

internal object RentalProfileSerializer : GeneratedSerializer<RentalProfile> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.valtavo.entity.RentalProfile",
        generatedSerializer = this,
        elementsCount = 23
    ).also {
        // Every element is optional, and these names are the wire keys; their order defines the
        // indices used below, so inserting an element shifts every later index, bit and lazy slot.
        it.addElement("name", true)
        it.addElement("email", true)
        it.addElement("pseudo", true)
        it.addElement("phone", true)
        it.addElement("income", true)
        it.addElement("income_insight", true)
        it.addElement("photo_url", true)
        it.addElement("recommendation_url", true)
        it.addElement("presentation", true)
        it.addElement("moving_in_date", true)
        it.addElement("lease_term", true)
        it.addElement("professional_status", true)
        it.addElement("education", true)
        it.addElement("company", true)
        it.addElement("business_sector", true)
        it.addElement("profession", true)
        it.addElement("tenants", true)
        it.addElement("guarantors", true)
        it.addElement("additional_incomes", true)
        it.addElement("warranty", true)
        it.addElement("tenants_count", true)
        it.addElement("guarantors_count", true)
        it.addElement("enabled_features", true)
    }
    override fun deserialize(decoder: Decoder): RentalProfile {
        // There is one local per element, all starting null; an element absent from the input
        // reaches the constructor as null with its bit clear.
        var name: String? = null
        var email: String? = null
        var pseudo: String? = null
        var phone: String? = null
        var income: Price? = null
        var incomeInsight: String? = null
        var photoUrl: String? = null
        var recommendationUrl: String? = null
        var presentation: String? = null
        var movingInDate: MovingInDate? = null
        var leaseTerm: LeaseTerm? = null
        var professionalStatus: ProfessionalStatus? = null
        var education: String? = null
        var company: String? = null
        var businessSector: String? = null
        var profession: String? = null
        var tenants: List<Tenant?>? = null
        var guarantors: List<Guarantor?>? = null
        var additionalIncomes: List<AdditionalIncome?>? = null
        var warranty: Warranty? = null
        var tenantsCount: Int? = null
        var guarantorsCount: Int? = null
        var enabledFeatures: List<EnabledFeature?>? = null
        // The 23 bits, 0x1 through 0x400000, fit in one Int; a profile with only name, email and
        // tenants_count gives 0x1 or 0x2 or 0x100000 = 0x100003.
        var seen = 0
        // desc is fetched once so that beginStructure, every element call and endStructure share
        // the same descriptor.
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // This array is owned by RentalProfile; only slots 9, 10, 16, 17, 18 and 22 are read, and
        // each is forced only when its element appears.
        val lazySerializers = RentalProfile.`$childSerializers`
        var reading = true
        while (reading) {
            // -1 ends the loop, and any index past 22 throws UnknownFieldException. Elements may
            // arrive in any order, and a repeated one overwrites its local.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    // This is a nullable decode: an explicit null stores null but still sets the
                    // bit, which is how the mask separates a null field from a missing one.
                    name = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 0,
                        deserializer = StringSerializer,
                        previousValue = name
                    )
                    seen = seen or 0x00000001
                }
                1 -> {
                    // email, pseudo, phone and the other String elements up to profession all
                    // follow this same nullable StringSerializer branch, differing only in index
                    // and bit.
                    email = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = email
                    )
                    seen = seen or 0x00000002
                }
                2 -> {
                    pseudo = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = pseudo
                    )
                    seen = seen or 0x00000004
                }
                3 -> {
                    phone = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = phone
                    )
                    seen = seen or 0x00000008
                }
                4 -> {
                    // Income is read into a Price by CentsPriceSerializer, the same serializer
                    // GuarantorSerializer uses for its income.
                    income = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 4,
                        deserializer = CentsPriceSerializer,
                        previousValue = income
                    )
                    seen = seen or 0x00000010
                }
                5 -> {
                    incomeInsight = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 5,
                        deserializer = StringSerializer,
                        previousValue = incomeInsight
                    )
                    seen = seen or 0x00000020
                }
                6 -> {
                    // photo_url and recommendation_url are kept as raw strings; no URL parsing
                    // happens here.
                    photoUrl = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 6,
                        deserializer = StringSerializer,
                        previousValue = photoUrl
                    )
                    seen = seen or 0x00000040
                }
                7 -> {
                    recommendationUrl = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 7,
                        deserializer = StringSerializer,
                        previousValue = recommendationUrl
                    )
                    seen = seen or 0x00000080
                }
                8 -> {
                    presentation = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 8,
                        deserializer = StringSerializer,
                        previousValue = presentation
                    )
                    // Index 8 sets bit 0x100, the first bit past the low byte; each later branch
                    // keeps doubling the constant.
                    seen = seen or 0x00000100
                }
                9 -> {
                    // The cast is unchecked, so slot 9 of the lazy array must hold a serializer
                    // for MovingInDate.
                    movingInDate = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 9,
                        deserializer = lazySerializers[9].value as DeserializationStrategy<MovingInDate?>,
                        previousValue = movingInDate
                    )
                    seen = seen or 0x00000200
                }
                10 -> {
                    // The same lazy-array pattern is used at slot 10 for LeaseTerm.
                    leaseTerm = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 10,
                        deserializer = lazySerializers[10].value as DeserializationStrategy<LeaseTerm?>,
                        previousValue = leaseTerm
                    )
                    seen = seen or 0x00000400
                }
                11 -> {
                    // This element is read with the enum's companion serializer(), the same call
                    // GuarantorSerializer uses for its professional_status.
                    professionalStatus = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 11,
                        deserializer = ProfessionalStatus.serializer(),
                        previousValue = professionalStatus
                    )
                    seen = seen or 0x00000800
                }
                12 -> {
                    education = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 12,
                        deserializer = StringSerializer,
                        previousValue = education
                    )
                    seen = seen or 0x00001000
                }
                13 -> {
                    company = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 13,
                        deserializer = StringSerializer,
                        previousValue = company
                    )
                    seen = seen or 0x00002000
                }
                14 -> {
                    businessSector = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 14,
                        deserializer = StringSerializer,
                        previousValue = businessSector
                    )
                    seen = seen or 0x00004000
                }
                15 -> {
                    profession = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 15,
                        deserializer = StringSerializer,
                        previousValue = profession
                    )
                    seen = seen or 0x00008000
                }
                16 -> {
                    // The lists come from lazy slots 16, 17 and 18; their element type is
                    // nullable, so a list may hold null entries as well as being null itself.
                    tenants = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 16,
                        deserializer = lazySerializers[16].value as DeserializationStrategy<List<Tenant?>?>,
                        previousValue = tenants
                    )
                    seen = seen or 0x00010000
                }
                17 -> {
                    guarantors = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 17,
                        deserializer = lazySerializers[17].value as DeserializationStrategy<List<Guarantor?>?>,
                        previousValue = guarantors
                    )
                    seen = seen or 0x00020000
                }
                18 -> {
                    // additional_incomes is also a lazy slot in GuarantorSerializer, where it sits
                    // at slot 2; the two arrays belong to different entities, so each slot must be
                    // right on its own.
                    additionalIncomes = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 18,
                        deserializer = lazySerializers[18].value as DeserializationStrategy<List<AdditionalIncome?>?>,
                        previousValue = additionalIncomes
                    )
                    seen = seen or 0x00040000
                }
                19 -> {
                    // Warranty is decoded through its companion serializer() rather than the lazy
                    // array.
                    warranty = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 19,
                        deserializer = Warranty.serializer(),
                        previousValue = warranty
                    )
                    seen = seen or 0x00080000
                }
                20 -> {
                    // tenants_count and guarantors_count are decoded independently of the tenants
                    // and guarantors lists; nothing here checks that a count matches a list size.
                    tenantsCount = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 20,
                        deserializer = IntSerializer,
                        previousValue = tenantsCount
                    )
                    seen = seen or 0x00100000
                }
                21 -> {
                    // This is decoded separately from tenants_count, so either count may be null
                    // or absent while the other is set.
                    guarantorsCount = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 21,
                        deserializer = IntSerializer,
                        previousValue = guarantorsCount
                    )
                    seen = seen or 0x00200000
                }
                22 -> {
                    // This is the last element: index 22, bit 0x400000, from lazy slot 22.
                    enabledFeatures = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 22,
                        deserializer = lazySerializers[22].value as DeserializationStrategy<List<EnabledFeature?>?>,
                        previousValue = enabledFeatures
                    )
                    seen = seen or 0x00400000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before construction, so a failure while ending the input means
        // no RentalProfile is built.
        composite.endStructure(desc)
        // The arguments are passed by name, so their order here does not matter, but the mask bits
        // must still match the descriptor indices.
        return RentalProfile(mask = seen, name = name, email = email, pseudo = pseudo, phone = phone, income = income, incomeInsight = incomeInsight, photoUrl = photoUrl, recommendationUrl = recommendationUrl, presentation = presentation, movingInDate = movingInDate, leaseTerm = leaseTerm, professionalStatus = professionalStatus, education = education, company = company, businessSector = businessSector, profession = profession, tenants = tenants, guarantors = guarantors, additionalIncomes = additionalIncomes, warranty = warranty, tenantsCount = tenantsCount, guarantorsCount = guarantorsCount, enabledFeatures = enabledFeatures, serializationConstructorMarker = null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Entries line up with the descriptor indices and the decode branches. The built-in and
     * companion serializers are used directly, and lazy slots 9, 10, 16, 17, 18 and 22 are reused.
     * Every entry is wrapped with nullable to match the Kotlin types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // This forces every used lazy slot at once, unlike deserialize, which only forces the
        // slots of elements that are present.
        val lazySerializers = RentalProfile.`$childSerializers`
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            CentsPriceSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (lazySerializers[9].value as KSerializer<Any>).nullable,
            (lazySerializers[10].value as KSerializer<Any>).nullable,
            ProfessionalStatus.serializer().nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (lazySerializers[16].value as KSerializer<Any>).nullable,
            (lazySerializers[17].value as KSerializer<Any>).nullable,
            (lazySerializers[18].value as KSerializer<Any>).nullable,
            Warranty.serializer().nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            (lazySerializers[22].value as KSerializer<Any>).nullable
        )
    }

    /**
     * beginStructure and endStructure must bracket the entity's write function; all output of the
     * 23 fields happens inside that function.
     */
    override fun serialize(encoder: Encoder, value: RentalProfile) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        RentalProfile.`write$Self$ValtaVoRepository`(
            self = value,
            output = output,
            serialDesc = desc
        )
        output.endStructure(desc)
    }

}
