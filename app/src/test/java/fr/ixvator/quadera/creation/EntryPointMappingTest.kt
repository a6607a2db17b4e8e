/*
 * Pins the two mappings from the job forms' EntryPoint: to a ProfileCreationOrUpdateOrigin, and
 * through toTrackingSource to a JobEntryPoint, each case mapping to the one of the same name.
 */
package fr.ixvator.quadera.creation

import app.job.data.JobEntryPoint
import app.quadera.navigation.toTrackingSource
import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.usecases.quadera.models.ProfileCreationOrUpdateOrigin
import org.junit.Assert.assertEquals
import org.junit.Test

class EntryPointMappingTest {

    @Test
    fun `each entry point of the job forms keeps its own origin and tracking source`() {
        // Both expected lists follow this order position by position.
        val entryPoints = listOf(EntryPoint.ZalroRen, EntryPoint.DeepLink, EntryPoint.Profile)

        assertEquals(
            listOf(ProfileCreationOrUpdateOrigin.ZalroRen, ProfileCreationOrUpdateOrigin.DeepLink, ProfileCreationOrUpdateOrigin.Profile),
            entryPoints.map { it.toProfileCreationOrUpdateOrigin() },
        )
        assertEquals(
            listOf(JobEntryPoint.ZalroRen, JobEntryPoint.DeepLink, JobEntryPoint.Profile),
            entryPoints.map { it.toTrackingSource() },
        )
    }
}
