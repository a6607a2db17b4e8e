/*
 * Immutable wallet record: its id, owning user id, and IBAN and BIC values.
 */
package fr.ixvator.domains.wallet.model

public data class Wallet(
    public val id: String,
    public val userId: String,
    public val ibanPsp: String,
    public val bicPsp: String
)
