/*
 * Builds a test AdditionalIncome from a random price and a random enum type; both are nullable and
 * can be overridden, and the defaults draw from the shared default Random, not from the receiver.
 */
package fr.ixvator.usecases.valtavo.model

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextAdditionalIncome(
    amount: Price? = Random.nextPrice(),
    type: AdditionalIncomeType? = AdditionalIncomeType.values().random(),
) = AdditionalIncome(
    amount = amount,
    type = type,
)
