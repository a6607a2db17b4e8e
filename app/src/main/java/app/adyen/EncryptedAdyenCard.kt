/*
 * Holds the four encrypted card fields as separate strings.
 */
package app.adyen

data class EncryptedAdyenCard(
    val encryptedCardNumber: String,
    val encryptedExpiryMonth: String,
    val encryptedExpiryYear: String,
    val encryptedSecurityCode: String,
)
