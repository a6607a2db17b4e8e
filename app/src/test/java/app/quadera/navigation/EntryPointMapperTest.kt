/*
 * Checks that toTrackingSource maps each of the three navigator EntryPoint values tried here to
 * the JobEntryPoint of the same name, so every entry point is tracked under its own source.
 */
package app.quadera.navigation

import app.job.data.JobEntryPoint
import fr.ixvator.quadera.navigator.EntryPoint
import org.junit.Assert.assertEquals
import org.junit.Test

class EntryPointMapperTest {

    @Test
    fun `each entry point is tracked under its own source`() {
        assertEquals(JobEntryPoint.ZalroRen, EntryPoint.ZalroRen.toTrackingSource())
        assertEquals(JobEntryPoint.DeepLink, EntryPoint.DeepLink.toTrackingSource())
        assertEquals(JobEntryPoint.Profile, EntryPoint.Profile.toTrackingSource())
    }
}
