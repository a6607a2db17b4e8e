/*
 * Use-case model of a consenting person's contact details, where any field may be null.
 */
package fr.ixvator.usecases.valtavo.model

data class ConsentingUser(
    val name: String?,
    val phone: String?,
    val email: String?
)
