/*
 * Carries a secret string as a ValidateCodeEvent for code-validation handling.
 */
package app.actions6

data class BiometricDecryption(

 val secret: String

) : ValidateCodeEvent
