/*
 * Carries a person's email, first and last name and Gender as immutable values.
 */
package fr.ixvator.usecases.credentialsprousecase.entities.identityinformation

import fr.ixvator.core.account.Gender

data class IdentityInformationData(
    val email: String,
    val firstName: String,
    val lastName: String,
    val gender: Gender
)
