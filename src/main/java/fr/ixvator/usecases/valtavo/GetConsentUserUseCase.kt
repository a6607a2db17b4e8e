/*
 * Builds the current user's contact details, but only with UX-purpose consent. Without consent it
 * returns null before the user is read at all.
 */
package fr.ixvator.usecases.valtavo

import fr.ixvator.core.User
import fr.ixvator.core.extensions.getFullName
import fr.ixvator.usecases.consentmanagement.IsUserConsentingForUXPurposeUseCase
import fr.ixvator.usecases.valtavo.model.ConsentingUser
import fr.ixvator.usecases.user.GetUserUseCase

import javax.inject.Inject

class GetConsentUserUseCase @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val isUserConsentingForUXPurposeUseCase: IsUserConsentingForUXPurposeUseCase,
) {

    operator fun invoke(): ConsentingUser? {
        if (!isUserConsentingForUXPurposeUseCase()) return null
        val user: User = getUserUseCase()
        val fullName = user.getFullName()
        // Blank strings become null, so ConsentingUser holds either a non-blank value or nothing.
        // A null mainPhone stays null.
        val email = user.email.takeIf { it.isNotBlank() }
        val phone = user.mainPhone?.takeIf { it.isNotBlank() }

        return ConsentingUser(
            fullName = fullName,
            phone = phone,
            email = email,
        )
    }
}
