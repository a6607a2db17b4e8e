/*
 * Converts the tenant rental form types, named with a trailing 2, into the repository entities
 * that make up a rental profile request. Each enum is translated constant by constant, and
 * nullable fields keep null as null. The one exception is the main professional status, which the
 * request requires. StepProgress draws a thin full-width bar for a step value. CategoryIdMatcher
 * lets subclasses list category ids and tests a string id against their string forms.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.repositories.valtavo.entity.AdditionalIncome
import fr.ixvator.repositories.valtavo.entity.AdditionalIncomeType
import fr.ixvator.repositories.valtavo.entity.Guarantor
import fr.ixvator.repositories.valtavo.entity.LeaseTerm
import fr.ixvator.repositories.valtavo.entity.MovingInDate
import fr.ixvator.repositories.valtavo.entity.ProfessionalStatus
import fr.ixvator.repositories.valtavo.entity.RentalProfile
import fr.ixvator.repositories.valtavo.entity.RentalProfileRequest
import fr.ixvator.repositories.valtavo.entity.Tenant
import fr.ixvator.repositories.valtavo.entity.Warranty
import tenant.rental.AdditionalIncome2
import tenant.rental.AdditionalIncomeType2
import tenant.rental.LeaseTerm2
import tenant.rental.MovingInDate2
import tenant.rental.ProfessionalStatus2
import tenant.rental.RentalProfileRequest2
import tenant.rental.Warranty2

@Composable
fun StepProgress(step: Int, modifier: Modifier = Modifier) {
    // Gives the current step to ProgressBar through a lambda, on a full-width bar 6 dp high.
    ProgressBar(
        modifier = modifier
            .fillMaxWidth()
            .height(6.dp),
        value = { step },
    )
}

fun ProfessionalStatus2.toProfessionalStatus(): ProfessionalStatus {
    // This when has no else branch, so a new ProfessionalStatus2 constant stops compilation until
    // it is mapped here.
    return when (this) {
        ProfessionalStatus2.PERMANENT_CONTRACT -> ProfessionalStatus.PERMANENT_CONTRACT
        ProfessionalStatus2.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD -> ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD
        ProfessionalStatus2.FIXED_TERM_CONTRACT -> ProfessionalStatus.FIXED_TERM_CONTRACT
        ProfessionalStatus2.TEMPORARY_WORKER -> ProfessionalStatus.TEMPORARY_WORKER
        ProfessionalStatus2.FREELANCE -> ProfessionalStatus.FREELANCE
        ProfessionalStatus2.PUBLIC_SERVANT -> ProfessionalStatus.PUBLIC_SERVANT
        ProfessionalStatus2.UNEMPLOYED -> ProfessionalStatus.UNEMPLOYED
        ProfessionalStatus2.UNEMPLOYED_WORKER_ON_BENEFITS -> ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS
        ProfessionalStatus2.RETIRED -> ProfessionalStatus.RETIRED
        ProfessionalStatus2.STUDENT -> ProfessionalStatus.STUDENT
        ProfessionalStatus2.WORK_STUDY_TRAINING_PROGRAM -> ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM
        ProfessionalStatus2.INTERN -> ProfessionalStatus.INTERN
    }
}

fun AdditionalIncome2.toAdditionalIncome(): AdditionalIncome {
    // The amount is copied unchanged. A null type stays null, and a non-null type is translated
    // constant by constant.
    return AdditionalIncome(
        amount,
        type?.let { valueType ->
            when (valueType) {
                AdditionalIncomeType2.RENTAL_PROPERTY_INVESTMENT -> AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT
                AdditionalIncomeType2.SOCIAL_WELFARE -> AdditionalIncomeType.SOCIAL_WELFARE
                AdditionalIncomeType2.ALIMONY -> AdditionalIncomeType.ALIMONY
                AdditionalIncomeType2.GRANT -> AdditionalIncomeType.GRANT
            }
        }
    )
}

fun RentalProfileRequest2.toRentalProfileRequest(): RentalProfileRequest {
    // Builds a new request from the form request. Scalar fields are copied, enums are translated,
    // and lists are mapped item by item.
    return RentalProfileRequest(
        rentalProfile = RentalProfile(
            firstName = rentalProfile.firstName,
            lastName = rentalProfile.lastName,
            birthPlace = rentalProfile.birthPlace,
            estimatedRent = rentalProfile.estimatedRent,
            city = rentalProfile.city,
            postalCode = rentalProfile.postalCode,
            address = rentalProfile.address,
            phone = rentalProfile.phone,
            movingInDate = rentalProfile.movingInDate?.let { valueType ->
                when (valueType) {
                    MovingInDate2.ASAP -> MovingInDate.ASAP
                    MovingInDate2.IN_ABOUT_A_MONTH -> MovingInDate.IN_ABOUT_A_MONTH
                    MovingInDate2.MORE_THAN_A_MONTH -> MovingInDate.MORE_THAN_A_MONTH
                }
            },
            leaseTerm = rentalProfile.leaseTerm?.let { valueType ->
                when (valueType) {
                    LeaseTerm2.LESS_THAN_A_YEAR -> LeaseTerm.LESS_THAN_A_YEAR
                    LeaseTerm2.BETWEEN_1_TO_3_YEARS -> LeaseTerm.BETWEEN_1_TO_3_YEARS
                    LeaseTerm2.MORE_THAN_3_YEARS -> LeaseTerm.MORE_THAN_3_YEARS
                }
            },
            professionalStatus = requireNotNull(rentalProfile.professionalStatus).toProfessionalStatus(),
            employer = rentalProfile.employer,
            email = rentalProfile.email,
            iban = rentalProfile.iban,
            note = rentalProfile.note,
            tenants = rentalProfile.tenants?.map { tenant ->
                Tenant(
                    income = tenant.income,
                    professionalStatus = tenant.professionalStatus?.let {
                        it.toProfessionalStatus()
                    },
                    additionalIncomes = tenant.additionalIncomes?.map { additionalIncome ->
                        additionalIncome.toAdditionalIncome()
                    },
                )
            },
            guarantors = rentalProfile.guarantors?.map { tenant ->
                Guarantor(
                    income = tenant.income,
                    professionalStatus = tenant.professionalStatus?.let {
                        it.toProfessionalStatus()
                    },
                    additionalIncomes = tenant.additionalIncomes?.map { additionalIncome ->
                        additionalIncome.toAdditionalIncome()
                    },
                )
            },
            additionalIncomes = rentalProfile.additionalIncomes?.map { additionalIncome ->
                additionalIncome.toAdditionalIncome()
            },
            warranty = when (rentalProfile.warranty) {
                Warranty2.NEXT_OF_KIN -> Warranty.NEXT_OF_KIN
                Warranty2.GARANTIE_VISALE -> Warranty.GARANTIE_VISALE
                Warranty2.BANK -> Warranty.BANK
                Warranty2.NONE -> Warranty.NONE
            },
            numberOfRooms = rentalProfile.numberOfRooms,
            numberOfOccupants = rentalProfile.numberOfOccupants,
        ),
        userJourney = userJourney,
    )
}

/**
 * Subclasses supply the ids, and matches may be overridden to match in another way.
 */
abstract class CategoryIdMatcher {
    // Compares against the string form of each category id
    open fun matches(categoryId: String?): Boolean {
        // Ids are compared in their toString form. The list never holds null, so a null categoryId
        // never matches, and an empty categoryIds() matches nothing.
        val ids: List<String?> = categoryIds().map { it.toString() }
        return ids.contains(categoryId)
    }

    abstract fun categoryIds(): List<CategoryId>
}
