/*
 * Pairs a challenge with a purpose; toString prints both under ValidateCode.
 */
package app.security

data class ValidationRequest(val challenge: String, val purpose: String) {

    override fun toString(): String = "ValidateCode(challenge=$challenge, purpose=$purpose)"
}
