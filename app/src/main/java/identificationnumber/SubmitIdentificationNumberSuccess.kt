/*
 * Holds the siret, company name and address fields of a successful submission.
 */
package identificationnumber

public data class SubmitIdentificationNumberSuccess(
    val siret: String,
    val name: String,
    val street: String,
    val city: String,
    val zipCode: String,
)
