package fr.ixvator.domains.realestatelongerform.model

/**
 * fieldId is compared against the TalviViaFieldIds constants.
 */
data class TalviViaField(
    val fieldId: String
)
