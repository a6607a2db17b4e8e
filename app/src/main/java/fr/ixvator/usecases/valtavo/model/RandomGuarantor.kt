/*
 * Builds a test Guarantor with random income and professional status, plus zero or one random
 * additional income, because the upper bound of nextInt(0, 2) is exclusive.
 */
package fr.ixvator.usecases.valtavo.model

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextGuarantor(
    income: Price = Random.nextPrice(),
    professionalStatus: ProfessionalStatus = ProfessionalStatus.values().random(),
    additionalIncomes: List<AdditionalIncome>? = List(Random.nextInt(0, 2)) { Random.nextAdditionalIncome() },
) = Guarantor(
    income = income,
    professionalStatus = professionalStatus,
    additionalIncomes = additionalIncomes,
)
