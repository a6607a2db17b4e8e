package fr.ixvator.libraries.dralatra.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * Indicates whether another additional income can be added to the tenant, given the maximum number of additional incomes
 * and provided every existing additional income has a type set
 */
fun Tenant.canAddAdditionalIncome(maxNumberOfAdditionalIncome: Int): Boolean {
    return when {
        additionalIncomes.size >= maxNumberOfAdditionalIncome -> false
        additionalIncomes.any { additionalIncome ->
            additionalIncome.type == null ||
                additionalIncome.type == AdditionalIncomeType.NO_ADDITIONAL_INCOME
        } -> false
        else -> true
    }
}

/** One tenant of a rental profile: incomes, professional status and job details. */
@Parcelize
data class Tenant(
    val income: Price?,
    val professionalStatus: ProfessionalStatus?,
    val additionalIncomes: List<AdditionalIncome>,
    val profession: String? = null,
    val company: String? = null,
    val businessSector: String? = null,
    val education: String? = null,
) : Parcelable
