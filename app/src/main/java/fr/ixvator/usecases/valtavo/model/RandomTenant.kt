/*
 * Builds a test Tenant with random income and professional status, plus a list of zero or one
 * random additional income.
 */
package fr.ixvator.usecases.valtavo.model

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Has the same shape as nextGuarantor; its defaults ignore the receiver and use the shared default
 * Random.
 */
@TestOnly
fun Random.nextTenant(
    income: Price = Random.nextPrice(),
    professionalStatus: ProfessionalStatus = ProfessionalStatus.values().random(),
    additionalIncomes: List<AdditionalIncome>? = List(Random.nextInt(0, 2)) { Random.nextAdditionalIncome() },
) = Tenant(
    income = income,
    professionalStatus = professionalStatus,
    additionalIncomes = additionalIncomes
)
