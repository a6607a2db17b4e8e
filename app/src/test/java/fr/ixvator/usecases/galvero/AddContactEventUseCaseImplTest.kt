/*
 * Checks that a send-message event reaches the repository as exactly one query, typed SEND_MESSAGE
 * and carrying the event's four strings in the same order.
 */
package fr.ixvator.usecases.galvero

import fr.ixvator.repositories.galvero.GalveRoRepository
import fr.ixvator.repositories.galvero.entities.ContactEventQuery
import fr.ixvator.usecases.galvero.entities.SendMessageEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AddContactEventUseCaseImplTest {

    @Test
    fun `a contact event is sent as one query of its type with its ids`() = runBlocking {
        // Every query the fake receives is kept, so the assertion also rules out extra or missing
        // sends.
        val sent = mutableListOf<ContactEventQuery>()
        val repository = object : GalveRoRepository {
            override suspend fun sendQuery(eventQuery: ContactEventQuery) {
                sent += eventQuery
            }
        }

        AddContactEventUseCaseImpl(repository)(SendMessageEvent("ad-1", "user-2", "ref-3", "search"))

        assertEquals(
            listOf(ContactEventQuery("ad-1", ContactEventQuery.Type.SEND_MESSAGE, "user-2", "ref-3", "search")),
            sent,
        )
    }
}
