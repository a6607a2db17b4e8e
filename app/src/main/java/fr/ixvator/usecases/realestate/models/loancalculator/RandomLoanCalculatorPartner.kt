/*
 * Test fixture whose defaults draw a random PartnerName entry, so the name is never null, and a
 * nextFloat rate in [0, 1).
 */
package fr.ixvator.usecases.realestate.models.loancalculator

import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

@TestOnly
fun Random.nextLoanCalculatorPartner(
    name: PartnerName = PartnerName.entries.toTypedArray().random(this),
    interestRate: Float = nextFloat(),
): LoanCalculatorPartner = LoanCalculatorPartner(
    name = name,
    interestRate = interestRate,
)
