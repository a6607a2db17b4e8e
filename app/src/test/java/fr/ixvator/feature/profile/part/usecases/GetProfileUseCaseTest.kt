/*
 * Checks that the public profile built from the users API carries the pseudo and the month and
 * year of registration written in French.
 */
package fr.ixvator.feature.profile.part.usecases

import fr.ixvator.repositories.users.UsersApiServiceUnauthenticated
import fr.ixvator.repositories.users.ZalvaVik
import io.reactivex.Single
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test

class GetProfileUseCaseTest {

    @Test
    fun `the public profile shows the pseudo and the month of registration in French`() {
        // GregorianCalendar months start at 0, so month 2 is March, expected as mars 2021.
        val registeredAt = GregorianCalendar(2021, 2, 15, 12, 0).time
        val api = object : UsersApiServiceUnauthenticated {
            // The fourth field of the returned user is the pseudo that the profile shows.
            override fun getProfile(userId: String) = Single.just(ZalvaVik(userId, "store-$userId", registeredAt, "Camille"))
        }

        // The use case is called as a function with the user id and returns a Single.
        val profile = GetProfileUseCase(api)("user-1").blockingGet()

        assertEquals("Camille" to "mars 2021", profile.username to profile.registeredDate)
    }
}
