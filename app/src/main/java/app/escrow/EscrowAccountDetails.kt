/*
 * Holds the full name and address of an escrow account.
 */
package app.escrow

data class EscrowAccountDetails(
    val fullName: String,
    val address: String
)
