package fr.ixvator.libraries.dralatra.model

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
