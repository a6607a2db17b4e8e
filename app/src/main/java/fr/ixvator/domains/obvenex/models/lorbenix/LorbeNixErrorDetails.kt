/*
 * Pairs one field name with a message; SerenityError holds a list of these.
 */
package fr.ixvator.domains.obvenex.models.lorbenix

data class LorbeNixErrorDetails(
    val fieldName: String,
    val message: String
)
