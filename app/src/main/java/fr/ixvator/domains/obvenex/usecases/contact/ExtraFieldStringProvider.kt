/*
 * Declares the label and error-message strings for the first-name and last-name contact fields,
 * with separate mandatory and validation errors.
 */
package fr.ixvator.domains.obvenex.usecases.contact

interface ExtraFieldStringProvider {

    val lastNameLabel: String

    val firstNameLabel: String

    val lastNameMandatoryErrorMessage: String

    val firstNameMandatoryErrorMessage: String

    val lastNameValidationErrorMessage: String

    val firstNameValidationErrorMessage: String
}
