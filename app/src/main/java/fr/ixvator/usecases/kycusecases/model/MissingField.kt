package fr.ixvator.usecases.kycusecases.model

/**
 * Represents a missing field.
 */
enum class MissingField {
    /**
     * Each entry names one KYC field still missing for the user.
     */
    PERSONAL_NAME,
    DATE_OF_BIRTH,
    ADDRESS,
    IDENTITY_DOCUMENT,
    BANK_STATEMENT,
    IBAN,
}
