/*
 * Converts this feature's rental profile model into the use-case request model, field by field.
 * toRentalProfileRequest is the entry point and calls toRentalProfileUC. That function treats the
 * first tenant as the main applicant, and it sends the remaining tenants through toTenantUC and
 * the guarantors through toGuarantorUC. Each enum is mapped by a when with no else branch, so
 * adding a constant to a source enum stops compilation until a branch is added. The no-status and
 * no-additional-income constants have no counterpart and throw, so additional incomes are filtered
 * before mapping.
 */
package fr.ixvator.features.dralatra.ui.mappers

import fr.ixvator.features.dralatra.model.AdditionalIncome
import fr.ixvator.features.dralatra.model.AdditionalIncomeType
import fr.ixvator.features.dralatra.model.LeaseTerm
import fr.ixvator.features.dralatra.model.MovingInDate
import fr.ixvator.features.dralatra.model.ProfessionalStatus
import fr.ixvator.features.dralatra.model.RentalProfile
import fr.ixvator.features.dralatra.model.Tenant
import fr.ixvator.features.dralatra.model.UserJourney
import fr.ixvator.features.dralatra.model.Warranty
import fr.ixvator.usecases.valtavo.model.RentalProfileRequest
import fr.ixvator.usecases.valtavo.model.AdditionalIncome as AdditionalIncomeUC
import fr.ixvator.usecases.valtavo.model.AdditionalIncomeType as AdditionalIncomeTypeUC
import fr.ixvator.usecases.valtavo.model.Guarantor as GuarantorUC
import fr.ixvator.usecases.valtavo.model.LeaseTerm as LeaseTermUC
import fr.ixvator.usecases.valtavo.model.MovingInDate as MovingInDateUC
import fr.ixvator.usecases.valtavo.model.ProfessionalStatus as ProfessionalStatusUC
import fr.ixvator.usecases.valtavo.model.RentalProfile as RentalProfileUC
import fr.ixvator.usecases.valtavo.model.Tenant as TenantUC
import fr.ixvator.usecases.valtavo.model.Warranty as WarrantyUC

/**
 * Only the value of userJourney is sent, as sourceView, alongside the converted profile.
 */
fun RentalProfile.toRentalProfileRequest(userJourney: UserJourney) = RentalProfileRequest(
    rentalProfile = toRentalProfileUC(),
    sourceView = userJourney.value,
)

/**
 * Needs at least one tenant: tenants.first() throws NoSuchElementException on an empty list, and
 * requireNotNull throws IllegalArgumentException when the first tenant has no income or no
 * professional status. Empty optional text fields become null. Cotenants are the tenants after the
 * first, so three tenants give subList(1, 3), which is two cotenants, while a single tenant gives
 * null rather than an empty list. A guarantorsCount of 0 is sent as null.
 */
fun RentalProfile.toRentalProfileUC(): RentalProfileUC =
    RentalProfileUC(
        name = name,
        email = email,
        phone = phone,
        income = requireNotNull(tenants.first().income),
        null,
        null,
        presentation = presentation,
        movingInDate = movingInDate?.toMovingDateUC(),
        leaseTerm = leaseTerm?.toLeaseTermUC(),
        status = requireNotNull(tenants.first().professionalStatus).toProfessionalStatusUC(),
        education = tenants.first().education?.takeIf { it.isNotEmpty() },
        company = tenants.first().company?.takeIf { it.isNotEmpty() },
        businessSector = tenants.first().businessSector?.takeIf { it.isNotEmpty() },
        profession = tenants.first().profession?.takeIf { it.isNotEmpty() },
        cotenants = tenants.takeIf { tenants.size > 1 }?.subList(1, tenants.size)?.map { tenant -> tenant.toTenantUC() },
        guarantors = guarantors?.map { guarantor -> guarantor.toGuarantorUC() },
        additionalIncomes = tenants.first().additionalIncomes
            .filter { it.type != AdditionalIncomeType.NO_ADDITIONAL_INCOME }
            .map { it.toAdditionalIncomeUC() },
        warranty = warranty.toWarrantyUC(),
        tenantsCount = tenantsCount,
        guarantorsCount = guarantorsCount?.takeIf { it > 0 }
    )

fun ProfessionalStatus.toProfessionalStatusUC(): ProfessionalStatusUC {
    return when (this) {
        ProfessionalStatus.PERMANENT_CONTRACT -> ProfessionalStatusUC.PERMANENT_CONTRACT
        ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD -> ProfessionalStatusUC.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD
        ProfessionalStatus.FIXED_TERM_CONTRACT -> ProfessionalStatusUC.FIXED_TERM_CONTRACT
        ProfessionalStatus.TEMPORARY_WORKER -> ProfessionalStatusUC.TEMPORARY_WORKER
        ProfessionalStatus.FREELANCE -> ProfessionalStatusUC.FREELANCE
        ProfessionalStatus.PUBLIC_SERVANT -> ProfessionalStatusUC.PUBLIC_SERVANT
        ProfessionalStatus.UNEMPLOYED -> ProfessionalStatusUC.UNEMPLOYED
        ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS -> ProfessionalStatusUC.UNEMPLOYED_WORKER_ON_BENEFITS
        ProfessionalStatus.RETIRED -> ProfessionalStatusUC.RETIRED
        ProfessionalStatus.STUDENT -> ProfessionalStatusUC.STUDENT
        ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM -> ProfessionalStatusUC.WORK_STUDY_TRAINING_PROGRAM
        ProfessionalStatus.INTERN -> ProfessionalStatusUC.INTERN
        // Throws instead of mapping, so a caller must pass a real status. In toTenantUC and
        // toGuarantorUC a null status stays null, but this constant fails the whole conversion.
        ProfessionalStatus.NO_PROFESSIONAL_STATUS -> throw IllegalArgumentException("We should not have NoProfessionalStatus here")
    }
}

fun MovingInDate.toMovingDateUC(): MovingInDateUC {
    return when (this) {
        MovingInDate.ASAP -> MovingInDateUC.ASAP
        MovingInDate.IN_ABOUT_A_MONTH -> MovingInDateUC.IN_ABOUT_A_MONTH
        MovingInDate.MORE_THAN_A_MONTH -> MovingInDateUC.MORE_THAN_A_MONTH
    }
}

fun LeaseTerm.toLeaseTermUC(): LeaseTermUC {
    return when (this) {
        LeaseTerm.LESS_THAN_A_YEAR -> LeaseTermUC.LESS_THAN_A_YEAR
        LeaseTerm.BETWEEN_1_TO_3_YEARS -> LeaseTermUC.BETWEEN_1_TO_3_YEARS
        LeaseTerm.MORE_THAN_3_YEARS -> LeaseTermUC.MORE_THAN_3_YEARS
    }
}

fun Warranty.toWarrantyUC(): WarrantyUC {
    return when (this) {
        Warranty.NEXT_OF_KIN -> WarrantyUC.NEXT_OF_KIN
        Warranty.GARANTIE_VISALE -> WarrantyUC.GARANTIE_VISALE
        Warranty.BANK -> WarrantyUC.BANK
        Warranty.NONE -> WarrantyUC.NONE
    }
}

/**
 * Converts a cotenant; unlike the first tenant, income and status may stay null here.
 */
fun Tenant.toTenantUC(): TenantUC =
    TenantUC(
        income = income,
        status = professionalStatus?.toProfessionalStatusUC(),
        additionalIncomes = additionalIncomes
            .filter { it.type != AdditionalIncomeType.NO_ADDITIONAL_INCOME }
            .map { it.toAdditionalIncomeUC() },
    )

/**
 * The name is fully qualified because only the use-case Guarantor is imported, under the alias
 * GuarantorUC. The body mirrors toTenantUC.
 */
fun fr.ixvator.features.dralatra.model.Guarantor.toGuarantorUC(): GuarantorUC =
    GuarantorUC(
        income = income,
        status = professionalStatus?.toProfessionalStatusUC(),
        additionalIncomes = additionalIncomes
            .filter { it.type != AdditionalIncomeType.NO_ADDITIONAL_INCOME }
            .map { it.toAdditionalIncomeUC() },
    )

/**
 * An income with a null type passes the NO_ADDITIONAL_INCOME filters and is sent with its amount
 * and a null type.
 */
fun AdditionalIncome.toAdditionalIncomeUC(): AdditionalIncomeUC =
    AdditionalIncomeUC(
        amount = amount,
        type = type?.toAdditionalIncomeTypeUC(),
    )

fun AdditionalIncomeType.toAdditionalIncomeTypeUC(): AdditionalIncomeTypeUC {
    return when (this) {
        AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT -> AdditionalIncomeTypeUC.RENTAL_PROPERTY_INVESTMENT
        AdditionalIncomeType.SOCIAL_WELFARE -> AdditionalIncomeTypeUC.SOCIAL_WELFARE
        AdditionalIncomeType.ALIMONY -> AdditionalIncomeTypeUC.ALIMONY
        AdditionalIncomeType.GRANT -> AdditionalIncomeTypeUC.GRANT
        // The three list conversions above remove this constant before mapping, so they never
        // reach this branch.
        AdditionalIncomeType.NO_ADDITIONAL_INCOME -> throw IllegalArgumentException("We should not have NoAdditionalIncome here")
    }
}
