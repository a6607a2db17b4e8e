/*
 * Checks the JSON that false.toConsentData() produces with the default kotlinx Json. Default Json
 * leaves out properties that hold their default value, so the scope appearing in the output shows
 * it is written out anyway.
 */
package fr.ixvator.usecases.sendmessagingconsent

import fr.ixvator.repositories.velvalio.entities.VelvaLioData
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsentDataTest {

    @Test
    fun `a consent choice is sent with the conversation scope even left at its default`() {
        assertEquals(
            """{"has_consented":false,"scope":"conversation"}""",
            Json.encodeToString(VelvaLioData.serializer(), false.toConsentData()),
        )
    }
}
