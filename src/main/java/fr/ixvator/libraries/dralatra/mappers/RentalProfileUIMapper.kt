/*
 * Converts the use-case layer's rental profile types into this library's UI model types, with one
 * extension function per source type. RentalProfileModel.toUIModel is the entry point and calls
 * the profile mapper. The profile mapper builds the tenant and guarantor lists and hands enums and
 * income entries to the small mappers below. Enum mappings are one-to-one by constant name.
 * Optional values such as the document, moving-in date and lease term stay null, while missing
 * income lists become empty. The tenant and guarantor lists are padded with blank entries so each
 * counted person has a slot.
 */
package fr.ixvator.libraries.dralatra.mappers

import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.RentalProfileDocumentStatus
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.libraries.dralatra.model.Warranty
import fr.ixvator.usecases.valtavo.model.AdditionalIncome
import fr.ixvator.usecases.valtavo.model.LeaseTerm
import fr.ixvator.usecases.valtavo.model.MovingInDate
import fr.ixvator.usecases.valtavo.model.RentalProfileDocument
import fr.ixvator.usecases.valtavo.model.RentalProfileModel

/**
 * The dates pass through unchanged, and a missing document gives a null document in the UI model.
 */
fun RentalProfileModel.toUIModel(): RentalProfileUIModel = RentalProfileUIModel(
    rentalProfile = rentalProfile.toUIModel(),
    lastUpdateDate = lastUpdateDate,
    document = document?.toUIModel(),
    userRegistrationDate = userRegistrationDate
)

/**
 * The tenant and guarantor lists are built first from this profile's fields and counts; the other
 * fields are copied or mapped one by one.
 */
fun fr.ixvator.usecases.valtavo.model.RentalProfile.toUIModel(): RentalProfile {
    val tenants = toTenants()
    val guarantors = toGuarantors()

    return RentalProfile(
        name = name,
        email = email,
        phoneNumber = phone,
        photoUrl = photoUrl,
        recommendationUrl = recommendationUrl,
        presentation = presentation,
        movingInDate = movingInDate?.toUIModel(),
        leaseTerm = leaseTerm?.toUIModel(),
        tenants = tenants,
        guarantors = guarantors,
        warranty = warranty.toUIModel(),
        tenantsCount = tenantsCount,
        guarantorsCount = guarantorsCount
    )
}

/**
 * The first tenant is always built from the profile's own income, status and job fields, so it
 * heads the list. The profile's extra tenants follow it, then blank placeholders.
 */
fun fr.ixvator.usecases.valtavo.model.RentalProfile.toTenants(): List<Tenant> = mutableListOf<Tenant>().apply {
    add(
        Tenant(
            income = income,
            professionalStatus = professionalStatus.toUIModel(),
            additionalIncomes = additionalIncomes?.map { it.toUIModel() } ?: emptyList(),
            profession = profession,
            company = company,
            businessSector = businessSector,
            educationLevel = education
        )
    )

    // A null tenants list adds nothing instead of failing.
    addAll(tenants?.map { it.toUIModel() } ?: emptyList())

    // Example: a tenantsCount of 3 with one extra tenant gives a size of 2 here, so one blank
    // tenant is added and the list holds 3. If the count is at or below the size, repeat runs zero
    // times and nothing is removed.
    val remainingTenantsCount = tenantsCount - this.size
    repeat(remainingTenantsCount) {
        add(
            Tenant(
                income = null,
                professionalStatus = null,
                additionalIncomes = emptyList()
            )
        )
    }
}

/**
 * Unlike the tenant list, no entry is built from the profile itself; the list holds only the
 * mapped guarantors plus blanks.
 */
fun fr.ixvator.usecases.valtavo.model.RentalProfile.toGuarantors(): List<Guarantor> = mutableListOf<Guarantor>().apply {
    addAll(guarantors?.map { it.toUIModel() } ?: emptyList())

    // A null guarantorsCount counts as 0, so no blanks are added. For example, a count of 2 with
    // no guarantors gives two blank guarantors.
    val remainingGuarantorCount = (guarantorsCount ?: 0) - this.size
    repeat(remainingGuarantorCount) {
        add(
            Guarantor(
                income = null,
                professionalStatus = null,
                additionalIncomes = emptyList()
            )
        )
    }
}

/**
 * Each source constant maps to the UI constant of the same name. The when has no else branch, so a
 * new source value needs its own branch here before this compiles.
 */
fun fr.ixvator.usecases.valtavo.model.AdditionalIncomeType.toUIModel(): AdditionalIncomeType = when (this) {
    fr.ixvator.usecases.valtavo.model.AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT -> AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT
    fr.ixvator.usecases.valtavo.model.AdditionalIncomeType.SOCIAL_WELFARE -> AdditionalIncomeType.SOCIAL_WELFARE
    fr.ixvator.usecases.valtavo.model.AdditionalIncomeType.ALIMONY -> AdditionalIncomeType.ALIMONY
    fr.ixvator.usecases.valtavo.model.AdditionalIncomeType.GRANT -> AdditionalIncomeType.GRANT
}

fun LeaseTerm.toUIModel(): fr.ixvator.libraries.dralatra.model.LeaseTerm = when (this) {
    LeaseTerm.LESS_THAN_A_YEAR -> fr.ixvator.libraries.dralatra.model.LeaseTerm.LESS_THAN_A_YEAR
    LeaseTerm.BETWEEN_1_TO_3_YEARS -> fr.ixvator.libraries.dralatra.model.LeaseTerm.BETWEEN_1_TO_3_YEARS
    LeaseTerm.MORE_THAN_3_YEARS -> fr.ixvator.libraries.dralatra.model.LeaseTerm.MORE_THAN_3_YEARS
}

fun MovingInDate.toUIModel(): fr.ixvator.libraries.dralatra.model.MovingInDate = when (this) {
    MovingInDate.ASAP -> fr.ixvator.libraries.dralatra.model.MovingInDate.ASAP
    MovingInDate.IN_ABOUT_A_MONTH -> fr.ixvator.libraries.dralatra.model.MovingInDate.IN_ABOUT_A_MONTH
    MovingInDate.MORE_THAN_A_MONTH -> fr.ixvator.libraries.dralatra.model.MovingInDate.MORE_THAN_A_MONTH
}

/**
 * This is the same one-to-one mapping over twelve statuses. It is used for the profile holder and,
 * when a status is present, for each extra tenant and guarantor.
 */
fun fr.ixvator.usecases.valtavo.model.ProfessionalStatus.toUIModel(): ProfessionalStatus = when (this) {
    fr.ixvator.usecases.valtavo.model.ProfessionalStatus.PERMANENT_CONTRACT -> ProfessionalStatus.PERMANENT_CONTRACT
    fr.ixvator.usecases.valtavo.model.ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD -> ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD
    fr.ixvator.usecases.valtavo.model.ProfessionalStatus.FIXED_TERM_CONTRACT -> ProfessionalStatus.FIXED_TERM_CONTRACT
    fr.ixvator.usecases.valtavo.model.ProfessionalStatus.TEMPORARY_WORKER -> ProfessionalStatus.TEMPORARY_WORKER
    fr.ixvator.usecases.valtavo.model.ProfessionalStatus.FREELANCE -> ProfessionalStatus.FREELANCE
    fr.ixvator.usecases.valtavo.model.ProfessionalStatus.PUBLIC_SERVANT -> ProfessionalStatus.PUBLIC_SERVANT
    fr.ixvator.usecases.valtavo.model.ProfessionalStatus.UNEMPLOYED -> ProfessionalStatus.UNEMPLOYED
    fr.ixvator.usecases.valtavo.model.ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS -> ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS
    fr.ixvator.usecases.valtavo.model.ProfessionalStatus.RETIRED -> ProfessionalStatus.RETIRED
    fr.ixvator.usecases.valtavo.model.ProfessionalStatus.STUDENT -> ProfessionalStatus.STUDENT
    fr.ixvator.usecases.valtavo.model.ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM -> ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM
    fr.ixvator.usecases.valtavo.model.ProfessionalStatus.INTERN -> ProfessionalStatus.INTERN
}

/**
 * The profile mapper calls this unconditionally, since the warranty is mapped without a null
 * check.
 */
fun fr.ixvator.usecases.valtavo.model.Warranty.toUIModel(): Warranty = when (this) {
    fr.ixvator.usecases.valtavo.model.Warranty.NEXT_OF_KIN -> Warranty.NEXT_OF_KIN
    fr.ixvator.usecases.valtavo.model.Warranty.GARANTIE_VISALE -> Warranty.GARANTIE_VISALE
    fr.ixvator.usecases.valtavo.model.Warranty.BANK -> Warranty.BANK
    fr.ixvator.usecases.valtavo.model.Warranty.NONE -> Warranty.NONE
}

/**
 * Extra tenants carry only income, status and extra incomes; the job and education fields set for
 * the first tenant are not set here.
 */
fun fr.ixvator.usecases.valtavo.model.Tenant.toUIModel(): Tenant = Tenant(
    income = income,
    professionalStatus = professionalStatus?.toUIModel(),
    additionalIncomes = additionalIncomes?.map { it.toUIModel() } ?: emptyList()
)

fun fr.ixvator.usecases.valtavo.model.Guarantor.toUIModel(): Guarantor = Guarantor(
    income = income,
    professionalStatus = professionalStatus?.toUIModel(),
    additionalIncomes = additionalIncomes?.map { it.toUIModel() } ?: emptyList()
)

/**
 * The amount is copied as is, and an income with no type keeps a null type.
 */
fun AdditionalIncome.toUIModel(): fr.ixvator.libraries.dralatra.model.AdditionalIncome = fr.ixvator.libraries.dralatra.model.AdditionalIncome(
    amount = amount,
    type = type?.toUIModel()
)

/**
 * The status is converted with toModel, and the id and url are copied unchanged.
 */
fun RentalProfileDocument.toUIModel(): fr.ixvator.libraries.dralatra.model.RentalProfileDocument {
    return fr.ixvator.libraries.dralatra.model.RentalProfileDocument(
        id = id,
        status = status.toModel(),
        url = url
    )
}

/**
 * Maps READY and PENDING to their UI counterparts; as with the other enum mappers, a new source
 * status needs a branch here.
 */
fun fr.ixvator.usecases.valtavo.model.RentalProfileDocumentStatus.toModel(): RentalProfileDocumentStatus {
    return when (this) {
        fr.ixvator.usecases.valtavo.model.RentalProfileDocumentStatus.READY -> RentalProfileDocumentStatus.READY
        fr.ixvator.usecases.valtavo.model.RentalProfileDocumentStatus.PENDING -> RentalProfileDocumentStatus.PENDING
    }
}
