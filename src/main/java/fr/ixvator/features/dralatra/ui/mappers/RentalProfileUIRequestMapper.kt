/*
 * Translates the library's rental profile model into the use-case request model.
 * toRentalProfileRequest calls toRentalProfileUC, which flattens the first tenant's fields into
 * the profile itself, converts the remaining tenants with toTenantUC and converts guarantors with
 * toGuarantorUC. Enum values are mapped by exhaustive when blocks. The "no professional status"
 * and "no additional income" markers are either filtered out or rejected with
 * IllegalArgumentException rather than carried over.
 */
package fr.ixvator.features.dralatra.ui.mappers

import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.realestatecore.models.rentalmanagement.UserJourney
import fr.ixvator.usecases.valtavo.model.RentalProfileRequest
import fr.ixvator.usecases.valtavo.model.Warranty

/**
 * Wraps the converted profile together with the raw value of the user journey; any exception
 * thrown by toRentalProfileUC propagates unchanged.
 */
fun RentalProfile.toRentalProfileRequest(userJourney: UserJourney): RentalProfileRequest =
    RentalProfileRequest(
        rentalProfile = toRentalProfileUC(),
        userJourney = userJourney.value
    )

/**
 * Requires at least one tenant, because tenants.first() throws NoSuchElementException on an empty
 * list. The main tenant's income and professional status must be non-null, or requireNotNull
 * throws. The guarantors' income total and the pet count are always sent as null.
 */
fun RentalProfile.toRentalProfileUC() = fr.ixvator.usecases.valtavo.model.RentalProfile(
    name = name,
    email = email,
    phoneNumber = phone,
    firstTenantNetMonthlyIncome = requireNotNull(tenants.first().income),
    guarantorsNetMonthlyIncome = null,
    numberOfPets = null,
    presentationMessage = presentation,
    movingInDate = movingInDate?.toMovingDateUC(),
    leaseTerm = leaseTerm?.toLeaseTermUC(),
    professionalStatus = requireNotNull(tenants.first().professionalStatus).toProfessionalStatusUC(),
    studies = tenants.first().education.takeIf { it.isNullOrEmpty().not() },
    companyName = tenants.first().company.takeIf { it.isNullOrEmpty().not() },
    businessSector = tenants.first().businessSector.takeIf { it.isNullOrEmpty().not() },
    profession = tenants.first().profession.takeIf { it.isNullOrEmpty().not() },
    additionalTenants = tenants.takeIf { it.size > 1 }
        ?.subList(1, tenants.size)?.map { it.toTenantUC() },
    guarantors = guarantors?.map { it.toGuarantorUC() },
    mainTenantAdditionalIncomes = tenants.first()
        .additionalIncomes
        .filter { it.type != AdditionalIncomeType.NO_ADDITIONAL_INCOME }
        .map { it.toAdditionalIncomeUC() },
    warranty = warranty.toWarrantyUC(),
    tenantsCount = tenantsCount,
    guarantorsCount = guarantorsCount?.takeIf { it > 0 }
)

/**
 * Maps each value one-to-one by name. NO_PROFESSIONAL_STATUS has no counterpart and throws
 * IllegalArgumentException; this also applies to additional tenants and guarantors whose status is
 * non-null.
 */
fun ProfessionalStatus.toProfessionalStatusUC(): fr.ixvator.usecases.valtavo.model.ProfessionalStatus {
    return when (this) {
        ProfessionalStatus.PERMANENT_CONTRACT -> fr.ixvator.usecases.valtavo.model.ProfessionalStatus.PERMANENT_CONTRACT
        ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD -> fr.ixvator.usecases.valtavo.model.ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD
        ProfessionalStatus.FIXED_TERM_CONTRACT -> fr.ixvator.usecases.valtavo.model.ProfessionalStatus.FIXED_TERM_CONTRACT
        ProfessionalStatus.TEMPORARY_WORKER -> fr.ixvator.usecases.valtavo.model.ProfessionalStatus.TEMPORARY_WORKER
        ProfessionalStatus.FREELANCE -> fr.ixvator.usecases.valtavo.model.ProfessionalStatus.FREELANCE
        ProfessionalStatus.PUBLIC_SERVANT -> fr.ixvator.usecases.valtavo.model.ProfessionalStatus.PUBLIC_SERVANT
        ProfessionalStatus.UNEMPLOYED -> fr.ixvator.usecases.valtavo.model.ProfessionalStatus.UNEMPLOYED
        ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS -> fr.ixvator.usecases.valtavo.model.ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS
        ProfessionalStatus.RETIRED -> fr.ixvator.usecases.valtavo.model.ProfessionalStatus.RETIRED
        ProfessionalStatus.STUDENT -> fr.ixvator.usecases.valtavo.model.ProfessionalStatus.STUDENT
        ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM -> fr.ixvator.usecases.valtavo.model.ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM
        ProfessionalStatus.INTERN -> fr.ixvator.usecases.valtavo.model.ProfessionalStatus.INTERN
        ProfessionalStatus.NO_PROFESSIONAL_STATUS -> throw IllegalArgumentException("We should not have NoProfessionalStatus here")
    }
}

/**
 * Maps values name for name; because the when is exhaustive, a new library value stops compilation
 * here until a branch is added.
 */
fun MovingInDate.toMovingDateUC(): fr.ixvator.usecases.valtavo.model.MovingInDate {
    return when (this) {
        MovingInDate.ASAP -> fr.ixvator.usecases.valtavo.model.MovingInDate.ASAP
        MovingInDate.IN_ABOUT_A_MONTH -> fr.ixvator.usecases.valtavo.model.MovingInDate.IN_ABOUT_A_MONTH
        MovingInDate.MORE_THAN_A_MONTH -> fr.ixvator.usecases.valtavo.model.MovingInDate.MORE_THAN_A_MONTH
    }
}

fun LeaseTerm.toLeaseTermUC(): fr.ixvator.usecases.valtavo.model.LeaseTerm {
    return when (this) {
        LeaseTerm.LESS_THAN_A_YEAR -> fr.ixvator.usecases.valtavo.model.LeaseTerm.LESS_THAN_A_YEAR
        LeaseTerm.BETWEEN_1_TO_3_YEARS -> fr.ixvator.usecases.valtavo.model.LeaseTerm.BETWEEN_1_TO_3_YEARS
        LeaseTerm.MORE_THAN_3_YEARS -> fr.ixvator.usecases.valtavo.model.LeaseTerm.MORE_THAN_3_YEARS
    }
}

fun fr.ixvator.libraries.dralatra.model.Warranty.toWarrantyUC(): Warranty {
    return when (this) {
        fr.ixvator.libraries.dralatra.model.Warranty.NEXT_OF_KIN -> Warranty.NEXT_OF_KIN
        fr.ixvator.libraries.dralatra.model.Warranty.GARANTIE_VISALE -> Warranty.GARANTIE_VISALE
        fr.ixvator.libraries.dralatra.model.Warranty.BANK -> Warranty.BANK
        fr.ixvator.libraries.dralatra.model.Warranty.NONE -> Warranty.NONE
    }
}

/**
 * The tenants that are not the main tenant
 */
fun Tenant.toTenantUC() = fr.ixvator.usecases.valtavo.model.Tenant(
    netMonthlyIncome = income,
    professionalStatus = professionalStatus?.toProfessionalStatusUC(),
    additionalIncomes = additionalIncomes.filter { it.type != AdditionalIncomeType.NO_ADDITIONAL_INCOME }
        .map { it.toAdditionalIncomeUC() }
)

/**
 * Works the same way as toTenantUC: a null status stays null, and NO_ADDITIONAL_INCOME entries are
 * removed before each income is mapped.
 */
fun Guarantor.toGuarantorUC() = fr.ixvator.usecases.valtavo.model.Guarantor(
    netMonthlyIncome = income,
    professionalStatus = professionalStatus?.toProfessionalStatusUC(),
    additionalIncomes = additionalIncomes.filter { it.type != AdditionalIncomeType.NO_ADDITIONAL_INCOME }
        .map { it.toAdditionalIncomeUC() }

)

fun AdditionalIncome.toAdditionalIncomeUC() =
    fr.ixvator.usecases.valtavo.model.AdditionalIncome(
        amount = amount,
        type = type?.toAdditionalIncomeTypeUC()
    )

/**
 * NO_ADDITIONAL_INCOME throws IllegalArgumentException, so callers must filter it out first, as
 * toRentalProfileUC, toTenantUC and toGuarantorUC do.
 */
fun AdditionalIncomeType.toAdditionalIncomeTypeUC(): fr.ixvator.usecases.valtavo.model.AdditionalIncomeType =
    when (this) {
        AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT ->
            fr.ixvator.usecases.valtavo.model.AdditionalIncomeType
                .RENTAL_PROPERTY_INVESTMENT

        AdditionalIncomeType.SOCIAL_WELFARE ->
            fr.ixvator.usecases.valtavo.model.AdditionalIncomeType.SOCIAL_WELFARE

        AdditionalIncomeType.ALIMONY -> fr.ixvator.usecases.valtavo.model.AdditionalIncomeType.ALIMONY
        AdditionalIncomeType.GRANT -> fr.ixvator.usecases.valtavo.model.AdditionalIncomeType.GRANT
        AdditionalIncomeType.NO_ADDITIONAL_INCOME ->
            throw IllegalArgumentException("We should not have NoAdditionalIncome here")
    }
