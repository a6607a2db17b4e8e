/*
 * Holds form error texts per field, each nullable; FormException carries one.
 */
package fr.ixvator.usecases.accountcreation.entities

data class CreateAccountFormErrors(
    val email: String?,
    val password: String?,
    val pseudo: String?
)
