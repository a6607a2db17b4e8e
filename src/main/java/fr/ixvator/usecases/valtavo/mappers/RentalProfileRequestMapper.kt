/*
 * Builds the repository entity for a rental profile request from the use-case model, with one
 * extension function per model type. toRentalProfileRequestRepo calls toRentalProfileRepo, which
 * calls the enum mappers and the nested-object mappers. The tenant, guarantor and
 * additional-income mappers reuse the professional-status and income-type mappers. Model and
 * entity types share simple names, so the entity types are written fully qualified instead of
 * imported. Nothing is stored between calls.
 */
package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.usecases.valtavo.model.AdditionalIncome
import fr.ixvator.usecases.valtavo.model.AdditionalIncomeType
import fr.ixvator.usecases.valtavo.model.Guarantor
import fr.ixvator.usecases.valtavo.model.LeaseTerm
import fr.ixvator.usecases.valtavo.model.MovingInDate
import fr.ixvator.usecases.valtavo.model.ProfessionalStatus
import fr.ixvator.usecases.valtavo.model.RentalProfile
import fr.ixvator.usecases.valtavo.model.RentalProfileRequest
import fr.ixvator.usecases.valtavo.model.Tenant
import fr.ixvator.usecases.valtavo.model.Warranty

/**
 * userJourney is copied unchanged; only the profile goes through mapping.
 */
fun RentalProfileRequest.toRentalProfileRequestRepo() =
    fr.ixvator.repositories.valtavo.entity.RentalProfileRequest(
        rentalProfile = rentalProfile.toRentalProfileRepo(),
        userJourney = userJourney
    )

/**
 * Optional fields are mapped through ?. so a null value stays null, while professionalStatus and
 * warranty are mapped directly and cannot be null here. Mapped lists keep their order and size,
 * and an empty list gives an empty list. tenantsCount and guarantorsCount are copied as given, not
 * taken from the list sizes, so they can differ from them. Inside the additionalIncomes lambda,
 * income names the list item, not the profile's income.
 */
fun RentalProfile.toRentalProfileRepo(): fr.ixvator.repositories.valtavo.entity.RentalProfile =
    fr.ixvator.repositories.valtavo.entity.RentalProfile(
        name = name,
        email = email,
        phone = phone,
        income = income,
        photoUrl = photoUrl,
        recommendationUrl = recommendationUrl,
        presentation = presentation,
        movingInDate = movingInDate?.toMovingInDateRepo(),
        leaseTerm = leaseTerm?.toLeaseTermRepo(),
        professionalStatus = professionalStatus.toProfessionalStatusRepo(),
        education = education,
        company = company,
        businessSector = businessSector,
        profession = profession,
        tenants = tenants?.map { tenant -> tenant.toTenantRepo() },
        guarantors = guarantors?.map { guarantor -> guarantor.toGuarantorRepo() },
        additionalIncomes = additionalIncomes?.map { income -> income.toAdditionalIncomeRepo() },
        warranty = warranty.toWarrantyRepo(),
        tenantsCount = tenantsCount,
        guarantorsCount = guarantorsCount
    )

/**
 * Maps each moving-in case explicitly rather than by ordinal, so reordering the constants on
 * either side changes nothing.
 */
fun MovingInDate.toMovingInDateRepo(): fr.ixvator.repositories.valtavo.entity.MovingInDate =
    when (this) {
        MovingInDate.ASAP ->
            fr.ixvator.repositories.valtavo.entity.MovingInDate.ASAP

        MovingInDate.IN_ABOUT_A_MONTH ->
            fr.ixvator.repositories.valtavo.entity.MovingInDate.IN_ABOUT_A_MONTH

        MovingInDate.MORE_THAN_A_MONTH ->
            fr.ixvator.repositories.valtavo.entity.MovingInDate.MORE_THAN_A_MONTH
    }

/**
 * Maps each lease term one to one; because the when is exhaustive, a new model term breaks
 * compilation until it has a match here.
 */
fun LeaseTerm.toLeaseTermRepo(): fr.ixvator.repositories.valtavo.entity.LeaseTerm =
    when (this) {
        LeaseTerm.LESS_THAN_A_YEAR ->
            fr.ixvator.repositories.valtavo.entity.LeaseTerm.LESS_THAN_A_YEAR

        LeaseTerm.BETWEEN_1_TO_3_YEARS ->
            fr.ixvator.repositories.valtavo.entity.LeaseTerm.BETWEEN_1_TO_3_YEARS

        LeaseTerm.MORE_THAN_3_YEARS ->
            fr.ixvator.repositories.valtavo.entity.LeaseTerm.MORE_THAN_3_YEARS
    }

/**
 * The profile, tenant and guarantor mappers all call this function, so a change here affects all
 * three. Each status maps to the entity constant of the same name.
 */
fun ProfessionalStatus.toProfessionalStatusRepo() =
    when (this) {
        ProfessionalStatus.PERMANENT_CONTRACT ->
            fr.ixvator.repositories.valtavo.entity.ProfessionalStatus.PERMANENT_CONTRACT

        ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD ->
            fr.ixvator.repositories.valtavo.entity.ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD

        ProfessionalStatus.FIXED_TERM_CONTRACT ->
            fr.ixvator.repositories.valtavo.entity.ProfessionalStatus.FIXED_TERM_CONTRACT

        ProfessionalStatus.TEMPORARY_WORKER ->
            fr.ixvator.repositories.valtavo.entity.ProfessionalStatus.TEMPORARY_WORKER

        ProfessionalStatus.FREELANCE ->
            fr.ixvator.repositories.valtavo.entity.ProfessionalStatus.FREELANCE

        ProfessionalStatus.PUBLIC_SERVANT ->
            fr.ixvator.repositories.valtavo.entity.ProfessionalStatus.PUBLIC_SERVANT

        ProfessionalStatus.UNEMPLOYED ->
            fr.ixvator.repositories.valtavo.entity.ProfessionalStatus.UNEMPLOYED

        ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS ->
            fr.ixvator.repositories.valtavo.entity.ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS

        ProfessionalStatus.RETIRED ->
            fr.ixvator.repositories.valtavo.entity.ProfessionalStatus.RETIRED

        ProfessionalStatus.STUDENT ->
            fr.ixvator.repositories.valtavo.entity.ProfessionalStatus.STUDENT

        ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM ->
            fr.ixvator.repositories.valtavo.entity.ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM

        ProfessionalStatus.INTERN ->
            fr.ixvator.repositories.valtavo.entity.ProfessionalStatus.INTERN
    }

/**
 * Block-bodied, but it works like the other enum mappers: NONE maps to the entity's NONE, so
 * having no warranty is sent as a value, never as null.
 */
fun Warranty.toWarrantyRepo(): fr.ixvator.repositories.valtavo.entity.Warranty {
    return when (this) {
        Warranty.NEXT_OF_KIN -> fr.ixvator.repositories.valtavo.entity.Warranty.NEXT_OF_KIN
        Warranty.GARANTIE_VISALE -> fr.ixvator.repositories.valtavo.entity.Warranty.GARANTIE_VISALE
        Warranty.BANK -> fr.ixvator.repositories.valtavo.entity.Warranty.BANK
        Warranty.NONE -> fr.ixvator.repositories.valtavo.entity.Warranty.NONE
    }
}

/**
 * Example: a tenant with status STUDENT and additionalIncomes null becomes an entity tenant with
 * STUDENT and null incomes, and income is copied unchanged. A null status also stays null.
 */
fun Tenant.toTenantRepo() =
    fr.ixvator.repositories.valtavo.entity.Tenant(
        income = income,
        professionalStatus = professionalStatus?.toProfessionalStatusRepo(),
        additionalIncomes = additionalIncomes?.map { income -> income.toAdditionalIncomeRepo() }
    )

/**
 * Handles the fields the same way as toTenantRepo, but produces the guarantor entity.
 */
fun Guarantor.toGuarantorRepo() =
    fr.ixvator.repositories.valtavo.entity.Guarantor(
        income = income,
        professionalStatus = professionalStatus?.toProfessionalStatusRepo(),
        additionalIncomes = additionalIncomes?.map { income -> income.toAdditionalIncomeRepo() }
    )

/**
 * amount is copied unchanged; a null type stays null and never reaches the type mapper.
 */
fun AdditionalIncome.toAdditionalIncomeRepo() =
    fr.ixvator.repositories.valtavo.entity.AdditionalIncome(
        amount = amount,
        type = type?.toAdditionalIncomeTypeRepo()
    )

/**
 * Has one case per income type; the exhaustive when forces a new model type to be mapped before
 * the code compiles.
 */
fun AdditionalIncomeType.toAdditionalIncomeTypeRepo(): fr.ixvator.repositories.valtavo.entity.AdditionalIncomeType =
    when (this) {
        AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT ->
            fr.ixvator.repositories.valtavo.entity.AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT

        AdditionalIncomeType.SOCIAL_WELFARE ->
            fr.ixvator.repositories.valtavo.entity.AdditionalIncomeType.SOCIAL_WELFARE

        AdditionalIncomeType.ALIMONY ->
            fr.ixvator.repositories.valtavo.entity.AdditionalIncomeType.ALIMONY

        AdditionalIncomeType.GRANT ->
            fr.ixvator.repositories.valtavo.entity.AdditionalIncomeType.GRANT
    }
