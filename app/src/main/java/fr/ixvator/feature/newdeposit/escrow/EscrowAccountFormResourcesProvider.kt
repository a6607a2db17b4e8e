/*
 * Supplies the localized labels and regex error texts for the escrow account form.
 */
package fr.ixvator.feature.newdeposit.escrow

interface EscrowAccountFormResourcesProvider {
    val firstNameLabel: String
    val firstNameRegexError: String
    val lastNameLabel: String
    val lastNameRegexError: String
    val descriptionLabel: CharSequence
}
