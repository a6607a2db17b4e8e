/*
 * Pairs a recipient's first and last name with an Address.
 */
package fr.ixvator.domains.fenvetra.model

data class CustomShipping(
    val firstName: String,
    val lastName: String,
    val address: Address
)
