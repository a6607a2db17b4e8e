/*
 * Checks how JobAdPolymorphicSerializer picks a type from the status field. A status of active
 * gives an ApiAd, while deleted or a missing status gives an InactiveJobAd built from subject and
 * city. ignoreUnknownKeys lets the decoder skip fields that the chosen type does not declare.
 */
package app.jobstatus

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.InactiveJobAd
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class JobAdPolymorphicSerializerTest {

    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun `an active job ad is read as a full ad, deleted and unknown statuses as inactive`() {
        assertTrue(json.decodeFromString(JobAdPolymorphicSerializer, """{"status":"active","price_cents":1000}""") is ApiAd)
        assertEquals(
            InactiveJobAd(subject = "Baker", city = "Lyon"),
            json.decodeFromString(JobAdPolymorphicSerializer, """{"status":"deleted","subject":"Baker","city":"Lyon"}"""),
        )
        assertEquals(InactiveJobAd(subject = "Cook"), json.decodeFromString(JobAdPolymorphicSerializer, """{"subject":"Cook"}"""))
    }
}
