package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.model

/**
 * Enum class defining the card form fields
 */
enum class CardFormField {

    /**
     * Field for the card number
     */
    CardNumber,

    /**
     * Field for the cardholder's full name
     */
    CardholderName,

    /**
     * Field for the card's expiration date
     */
    ExpirationDate,

    /**
     * Field for the CVV number on the card
     */
    Cvv,
}
