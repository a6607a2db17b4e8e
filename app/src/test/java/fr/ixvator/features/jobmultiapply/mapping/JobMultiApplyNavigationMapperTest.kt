/*
 * Checks the toNavigation extension on JobMultiApplyEvent. GoBack maps to Close, while a user
 * retry and a fetch error both map to null, which means no navigation.
 */
package fr.ixvator.features.jobmultiapply.mapping

import fr.ixvator.features.jobmultiapply.model.JobMultiApplyEvent
import fr.ixvator.features.jobmultiapply.model.JobMultiApplyNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JobMultiApplyNavigationMapperTest {

    @Test
    fun `only going back closes the screen`() {
        assertEquals(JobMultiApplyNavigation.Close, JobMultiApplyEvent.User.GoBack.toNavigation())
        assertNull(JobMultiApplyEvent.User.Retry.toNavigation())
        assertNull(JobMultiApplyEvent.FetchZensaTix.Error.toNavigation())
    }
}
