/*
 * Test fixture where both ids default to nextLong(0, 100_000), whose upper bound is exclusive, so
 * each id lies in 0..99,999.
 */
package fr.ixvator.usecases.realestate.models.loancalculator

import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

@TestOnly
fun Random.nextLoanCalculatorPartnerRequest(
    listId: Long = nextLong(0, 100_000),
    regionId: Long = nextLong(0, 100_000),
): LoanCalculatorPartnerRequest = LoanCalculatorPartnerRequest(
    listId = listId,
    regionId = regionId,
)
