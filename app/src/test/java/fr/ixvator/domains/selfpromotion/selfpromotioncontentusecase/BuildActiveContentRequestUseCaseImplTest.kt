/*
 * Checks that BuildActiveContentRequestUseCaseImpl copies the user id, pseudo and first name from
 * the account's private personal data into the request. It also adds a user agent with device type
 * "android" and the version given to the constructor.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.PersonalDataPrivate
import fr.ixvator.domains.selfpromotion.entities.ActiveContentRequest
import fr.ixvator.usecases.user.GetUserUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

class BuildActiveContentRequestUseCaseImplTest {

    @Test
    fun `the request carries the user's id, pseudo and first name and the android user agent`() {
        val user = User(Account(userId = "42", personalData = PersonalDataPrivate(pseudo = "lea75", firstName = "Léa")))

        // GetUserUseCase is built from a lambda that always returns the fixed user.
        val request = BuildActiveContentRequestUseCaseImpl(GetUserUseCase { user }, version = "10.2.0")()

        assertEquals(
            ActiveContentRequest(
                user = ActiveContentRequest.User(userId = "42", pseudo = "lea75", firstName = "Léa"),
                userAgent = ActiveContentRequest.UserAgent(deviceType = "android", version = "10.2.0"),
            ),
            request,
        )
    }
}
