/*
 * Checks how JobApplicationInfo maps to the UI status: an applied record keeps only its date, and
 * a record that was not applied to maps to NotApplied.
 */
package fr.ixvator.features.adview.verticals.jobs.titleprice

import fr.ixvator.domains.jobapplicationspace.model.JobApplicationInfo
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class AdViewTitleSalaryStateTest {

    @Test
    fun `an application already sent shows its date, otherwise the ad is not applied to`() {
        // Any fixed instant works here; equality of Applied only needs the same Date to be carried
        // over.
        val sent = Date(1_714_550_400_000)

        assertEquals(JobApplicationUIStatus.Applied(sent), JobApplicationInfo.Applied("ad1", sent).toUIApplicationStatus())
        assertEquals(JobApplicationUIStatus.NotApplied, JobApplicationInfo.NotApplied("ad1").toUIApplicationStatus())
    }
}
