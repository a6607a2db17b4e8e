/*
 * Carries a seller id as a provider marker for display.
 */
package app.auth.contract

data class ShowZalvaVik(val sellerId: String) : ProviderMarker
