/*
 * Decodes an applications list with a Json that ignores unknown keys. It expects an ad whose
 * status is "deleted" to become InactiveJobAd with its subject and city. It also expects an
 * ad_status of "archived", which has no matching value, to fall back to AdStatus.ACTIVE.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ApplicationsListEntityTest {

    @Test
    fun `a deleted ad decodes as an inactive ad, and an unknown ad status as active`() {
        val json = """
            {"total_hits": 1, "applications": [{
              "ad": {"status": "deleted", "subject": "Cook", "city": "Lyon"},
              "user_id": "u", "id": "42", "ad_status": "archived",
              "application_status": "sent", "application_date": "2024-01-02"
            }]}
        """

        val application = Json { ignoreUnknownKeys = true }
            .decodeFromString(ApplicationsListEntity.serializer(), json).applicationsList.single()

        assertEquals(InactiveJobAd(subject = "Cook", city = "Lyon"), application.ad)
        assertEquals(ApplicationsListEntity.ApplicationEntity.AdStatus.ACTIVE, application.adStatus)
    }
}
