/*
 * Bundles an email, a first and last name and a Gender into one value.
 */
package app.credentials.errors

import fr.ixvator.core.account.Gender

data class IdentityInformationData(
    val email: String,
    val firstName: String,
    val lastName: String,
    val gender: Gender
)
