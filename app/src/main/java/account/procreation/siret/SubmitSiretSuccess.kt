/*
 * Carries a found company's SIRET, name, address and credential id.
 */
package account.procreation.siret

data class SubmitSiretSuccess(
    val siret: String,
    val name: String,
    val street: String,
    val city: String,
    val zipCode: String,
    val credentialId: String
)
