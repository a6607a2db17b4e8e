/*
 * Immutable value holding a siret, a company name and postal address fields.
 */
package app.company

data class SubmitIdentificationNumberSuccess(
    val siret: String,
    val name: String,
    val street: String,
    val city: String,
    val zipCode: String
)
