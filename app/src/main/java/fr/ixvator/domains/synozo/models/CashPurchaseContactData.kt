/*
 * Carries the lead id and personal details sent by cashPurchaseContact.
 */
package fr.ixvator.domains.synozo.models

data class CashPurchaseContactData(
    val leadId: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val countryCode: String,
    val email: String,
)
