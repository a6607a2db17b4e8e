/*
 * Converts a rental profile from the fr.ixvator model types into the tenant.rental request types,
 * and separately works out which of three scaffold panes are shown. toRentalProfileSubmission
 * builds the whole request. It calls toProfessionalStatus and toAdditionalIncome for the first
 * tenant, for each further tenant and for each guarantor. Most enums are mapped value for value by
 * exhaustive when expressions. The NO_ADDITIONAL_INCOME and NO_PROFESSIONAL_STATUS placeholders
 * throw instead, so callers must filter them out or null-check before mapping. The object keeps no
 * state, so its functions can be called in any order.
 */
package app.ui.compose15

import app.rental.origin.ContactOrigin
import fr.ixvator.core.references.City
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.EnabledFeature
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.Warranty
import fr.ixvator.usecases.cityzipcodesuggestions.entities.CityZipcodeSuggestion
import scaffold.PaneItem
import scaffold.PaneRole
import scaffold.ThreePaneScaffoldNavigator
import scaffold.ThreePaneScaffoldValue
import tenant.rental.AdditionalIncome2
import tenant.rental.AdditionalIncomeType2
import tenant.rental.EnabledFeature2
import tenant.rental.Guarantor2
import tenant.rental.LeaseTerm2
import tenant.rental.MovingInDate2
import tenant.rental.ProfessionalStatus2
import tenant.rental.RentalProfile2
import tenant.rental.RentalProfileRequest2
import tenant.rental.Tenant2
import tenant.rental.Warranty2

/**
 * Stateless holder of mapping functions; each call depends only on its arguments, apart from the
 * navigator calls in resolveSectionStates.
 */
object TenantProfileMapper {

    /**
     * Gives each pane "Expanded" or "Hidden" within a budget of additionalPanesCount, checking
     * Primary, then Secondary, then Tertiary. The pane whose role matches previousDestination is
     * always Expanded and uses one slot of the budget, which is why paneCount starts at 1 when it
     * is present. Any other pane is Expanded only while paneCount is below the budget, and each
     * such expansion takes a slot. Example: a budget of 2 with a Tertiary destination starts the
     * count at 1, expands Primary (count 2), hides Secondary and expands Tertiary. With no
     * destination and a budget of 0, all three are Hidden.
     */
    fun resolveSectionStates(
        additionalPanesCount: Int,
        navigator: ThreePaneScaffoldNavigator,
        previousDestination: PaneItem?,
    ): ThreePaneScaffoldValue {
        var paneCount = if (previousDestination != null) 1 else 0
        val primaryState = if (PaneRole.Primary != previousDestination?.role) {
            if (paneCount >= additionalPanesCount) { navigator.paneFor(PaneRole.Primary); "Hidden" }
            else { paneCount++; "Expanded" }
        } else "Expanded"
        val secondaryState = if (PaneRole.Secondary != previousDestination?.role) {
            if (paneCount >= additionalPanesCount) { navigator.paneFor(PaneRole.Secondary); "Hidden" }
            else { paneCount++; "Expanded" }
        } else "Expanded"
        // Tertiary is decided last, so it does not need to increment paneCount.
        val tertiaryState = if (PaneRole.Tertiary == previousDestination?.role || paneCount < additionalPanesCount) "Expanded"
        else { navigator.paneFor(PaneRole.Tertiary); "Hidden" }

        return ThreePaneScaffoldValue(primaryState, secondaryState, tertiaryState)
    }

    /**
     * Copies amount unchanged, and a null type stays null. Callers must drop NO_ADDITIONAL_INCOME
     * entries first or this throws; toRentalProfileSubmission filters them out before each call.
     */
    fun toAdditionalIncome(additionalIncome: AdditionalIncome): AdditionalIncome2 =
        AdditionalIncome2(
            amount = additionalIncome.amount,
            type = additionalIncome.type?.let {
                when (it) {
                    AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT -> AdditionalIncomeType2.RENTAL_PROPERTY_INVESTMENT
                    AdditionalIncomeType.SOCIAL_WELFARE -> AdditionalIncomeType2.SOCIAL_WELFARE
                    AdditionalIncomeType.ALIMONY -> AdditionalIncomeType2.ALIMONY
                    AdditionalIncomeType.GRANT -> AdditionalIncomeType2.GRANT
                    AdditionalIncomeType.NO_ADDITIONAL_INCOME -> throw IllegalArgumentException("We should not have NoAdditionalIncome here")
                }
            },
        )

    /**
     * Requires a non-null city name and throws IllegalArgumentException otherwise; zipCode and
     * label are passed through as they are.
     */
    fun toCityZipcodeSuggestion(city: City): CityZipcodeSuggestion =
        CityZipcodeSuggestion(
            cityName = city.city ?: throw IllegalArgumentException("Required value was null."),
            zipCode = city.zipCode,
            label = city.label,
        )

    /**
     * Maps each status to the value of the same name. The when has no else branch, so adding a
     * status to ProfessionalStatus stops compilation until it is mapped here. The placeholder
     * NO_PROFESSIONAL_STATUS throws.
     */
    fun toProfessionalStatus(professionalStatus: ProfessionalStatus): ProfessionalStatus2 =
        when (professionalStatus) {
            ProfessionalStatus.PERMANENT_CONTRACT -> ProfessionalStatus2.PERMANENT_CONTRACT
            ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD -> ProfessionalStatus2.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD
            ProfessionalStatus.FIXED_TERM_CONTRACT -> ProfessionalStatus2.FIXED_TERM_CONTRACT
            ProfessionalStatus.TEMPORARY_WORKER -> ProfessionalStatus2.TEMPORARY_WORKER
            ProfessionalStatus.FREELANCE -> ProfessionalStatus2.FREELANCE
            ProfessionalStatus.PUBLIC_SERVANT -> ProfessionalStatus2.PUBLIC_SERVANT
            ProfessionalStatus.UNEMPLOYED -> ProfessionalStatus2.UNEMPLOYED
            ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS -> ProfessionalStatus2.UNEMPLOYED_WORKER_ON_BENEFITS
            ProfessionalStatus.RETIRED -> ProfessionalStatus2.RETIRED
            ProfessionalStatus.STUDENT -> ProfessionalStatus2.STUDENT
            ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM -> ProfessionalStatus2.WORK_STUDY_TRAINING_PROGRAM
            ProfessionalStatus.INTERN -> ProfessionalStatus2.INTERN
            ProfessionalStatus.NO_PROFESSIONAL_STATUS -> throw IllegalArgumentException("We should not have NoProfessionalStatus here")
        }

    /**
     * Preconditions: tenants must not be empty, because first() throws NoSuchElementException. The
     * first tenant also needs a non-null income and a professionalStatus other than null or
     * NO_PROFESSIONAL_STATUS, or this throws IllegalArgumentException.
     */
    fun toRentalProfileSubmission(
        rentalProfile: RentalProfile,
        userJourney: ContactOrigin,
    ): RentalProfileRequest2 {
        // Keeps the order and any duplicates of the source features.
        val enabledFeatures = rentalProfile.enabledFeatures.map { commodity ->
            when (commodity) {
                EnabledFeature.CHECKED_IDENTITY -> EnabledFeature2.CHECKED_IDENTITY
                EnabledFeature.CHECKED_INCOME -> EnabledFeature2.CHECKED_INCOME
            }
        }
        // Top-level income, status, additional incomes and the four text fields come from the
        // first tenant only. Empty or null text fields become null through takeIf. A
        // guarantorsCount of null or 0 is sent as null.
        return RentalProfileRequest2(
            rentalProfile = RentalProfile2(
                fullName = rentalProfile.name,
                email = rentalProfile.email,
                phoneNumber = rentalProfile.pseudo,
                phoneMobile = rentalProfile.phone,
                personalIncome = rentalProfile.tenants.first().income
                    ?: throw IllegalArgumentException("Required value was null."),
                sector = rentalProfile.tenants.firstOrNull()?.businessSector,
                avatarUrl = rentalProfile.photoUrl,
                personalSiteUrl = rentalProfile.recommendationUrl,
                type = rentalProfile.presentation,
                contractTheme = rentalProfile.movingInDate?.let {
                    when (it) {
                        MovingInDate.ASAP -> MovingInDate2.ASAP
                        MovingInDate.IN_ABOUT_A_MONTH -> MovingInDate2.IN_ABOUT_A_MONTH
                        MovingInDate.MORE_THAN_A_MONTH -> MovingInDate2.MORE_THAN_A_MONTH
                    }
                },
                position = rentalProfile.leaseTerm?.let {
                    when (it) {
                        LeaseTerm.LESS_THAN_A_YEAR -> LeaseTerm2.LESS_THAN_A_YEAR
                        LeaseTerm.BETWEEN_1_TO_3_YEARS -> LeaseTerm2.BETWEEN_1_TO_3_YEARS
                        LeaseTerm.MORE_THAN_3_YEARS -> LeaseTerm2.MORE_THAN_3_YEARS
                    }
                },
                professionalStatus = toProfessionalStatus(
                    rentalProfile.tenants.first().professionalStatus
                        ?: throw IllegalArgumentException("Required value was null."),
                ),
                companyName = rentalProfile.tenants.first().jobTitle.takeIf { it.isNullOrEmpty().not() },
                domainName = rentalProfile.tenants.first().education.takeIf { it.isNullOrEmpty().not() },
                city = rentalProfile.tenants.first().profession.takeIf { it.isNullOrEmpty().not() },
                fastReplied = rentalProfile.tenants.first().company.takeIf { it.isNullOrEmpty().not() },
                secondIncomes = if (rentalProfile.tenants.size > 1) {
                    // Every tenant after the first becomes a Tenant2 holding its income, mapped
                    // status and filtered incomes, with label, birthdate, conversion and id always
                    // null. For example, three tenants give subList(1, 3) and two entries.
                    rentalProfile.tenants.subList(1, rentalProfile.tenants.size).map {
                        Tenant2(
                            income = it.income,
                            professionalStatus = it.professionalStatus?.let { stub -> toProfessionalStatus(stub) },
                            additionalIncomes = it.additionalIncomes
                                .filter { am -> am.type != AdditionalIncomeType.NO_ADDITIONAL_INCOME }
                                .map(::toAdditionalIncome),
                            label = null,
                            birthdate = null,
                            conversion = null,
                            id = null,
                        )
                    }
                } else {
                    // A single tenant produces null here, not an empty list.
                    null
                },
                guarantors = rentalProfile.guarantors?.map {
                    // A null guarantor list stays null. Each guarantor gets the same status
                    // mapping and NO_ADDITIONAL_INCOME filtering as the extra tenants.
                    Guarantor2(
                        income = it.income,
                        professionalStatus = it.professionalStatus?.let { stub -> toProfessionalStatus(stub) },
                        additionalIncomes = it.additionalIncomes
                            .filter { am -> am.type != AdditionalIncomeType.NO_ADDITIONAL_INCOME }
                            .map(::toAdditionalIncome),
                    )
                },
                additionalIncomes = rentalProfile.tenants.first().additionalIncomes
                    .filter { it.type != AdditionalIncomeType.NO_ADDITIONAL_INCOME }
                    .map(::toAdditionalIncome),
                protection = when (rentalProfile.warranty) {
                    // The when has no null branch and no let, so warranty must be non-null for
                    // this expression to compile.
                    Warranty.NEXT_OF_KIN -> Warranty2.NEXT_OF_KIN
                    Warranty.GARANTIE_VISALE -> Warranty2.GARANTIE_VISALE
                    Warranty.BANK -> Warranty2.BANK
                    Warranty.NONE -> Warranty2.NONE
                },
                guarantee = rentalProfile.tenantsCount,
                deal = rentalProfile.guarantorsCount?.takeIf { it > 0 },
                extra = enabledFeatures,
            ),
            userJourney = userJourney.value,
        )
    }
}
