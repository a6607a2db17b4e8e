/*
 * Holds the email, gender, last name and first name of an identity as plain values.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identityinformation

import fr.ixvator.core.account.Gender

data class IdentityInformationData(
    val email: String,
    val gender: Gender,
    val lastName: String,
    val firstName: String,
)
