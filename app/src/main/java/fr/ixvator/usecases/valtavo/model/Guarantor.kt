/*
 * Use-case model of a guarantor's income, professional status and extra incomes, all of them
 * nullable.
 */
package fr.ixvator.usecases.valtavo.model

import fr.ixvator.core.Price

data class Guarantor(
    val income: Price?,
    val professionalStatus: ProfessionalStatus?,
    val additionalIncomes: List<AdditionalIncome>?
)
