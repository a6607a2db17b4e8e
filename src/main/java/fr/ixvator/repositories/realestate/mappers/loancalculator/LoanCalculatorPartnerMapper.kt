/*
 * Converts loan calculator partner response entities into domain models. The partner conversion
 * copies interestRate as-is and maps a nullable partnerName through the enum conversion, so a null
 * name stays null.
 */
package fr.ixvator.repositories.realestate.mappers.loancalculator

import fr.ixvator.repositories.realestate.entities.loancalculator.LoanCalculatorPartnerResponse
import fr.ixvator.repositories.realestate.entities.loancalculator.PartnerNameResponse
import fr.ixvator.usecases.realestate.models.loancalculator.LoanCalculatorPartner
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName

/**
 * [LoanCalculatorPartnerResponse] to [LoanCalculatorPartner]
 */
fun LoanCalculatorPartnerResponse.toDomain(): LoanCalculatorPartner = LoanCalculatorPartner(
    partnerName = partnerName?.toDomain(),
    interestRate = interestRate
)

/**
 * [PartnerNameResponse] to [PartnerName]
 */
fun PartnerNameResponse.toDomain(): PartnerName = when (this) {
    // The when has no else branch, so a new PartnerNameResponse constant fails to compile until it
    // is mapped here.
    PartnerNameResponse.PRETTO -> PartnerName.PRETTO
    PartnerNameResponse.CREDIT_AGRICOLE -> PartnerName.CREDIT_AGRICOLE
}
