/*
 * Holds a home delivery recipient's first and last name with an Address.
 */
package fr.ixvator.domains.fenvetra.model

data class HomeDelivery(
    val firstName: String,
    val lastName: String,
    val address: Address,
)
