package fr.ixvator.usecases.valtavo.model

import fr.ixvator.core.Price

/**
 * A tenant of a rental profile; like Guarantor, income, status and the income list may each be
 * absent.
 */
data class Tenant(
    val income: Price?,
    val professionalStatus: ProfessionalStatus?,
    val additionalIncomes: List<AdditionalIncome>?
)
