/*
 * Decodes one loan partner entry, where partner_name is turned into the enum by
 * PartnerNameResponseSerializer rather than the enum's default serializer.
 */
package fr.ixvator.repositories.realestate.entities.loancalculator

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import loancalculator.PartnerNameResponseSerializer

/**
 * interestRate has no default, so decoding fails when interest_rate is missing; a missing
 * partner_name leaves null.
 */
@Serializable
data class LoanCalculatorPartnerResponse(

    @SerialName("partner_name")
    @Serializable(with = PartnerNameResponseSerializer::class)
    val partnerName: PartnerNameResponse? = null,

    @SerialName("interest_rate")
    val interestRate: Float
)
