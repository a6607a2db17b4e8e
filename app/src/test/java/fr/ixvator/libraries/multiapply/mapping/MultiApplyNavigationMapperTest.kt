/*
 * Checks that toNavigation maps the user's go-back event to closing the flow and gives null for a
 * retry or a start event.
 */
package fr.ixvator.libraries.multiapply.mapping

import fr.ixvator.libraries.multiapply.model.MultiApplyEvent
import fr.ixvator.libraries.multiapply.model.MultiApplyNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MultiApplyNavigationMapperTest {

    @Test
    fun `going back closes the flow and no other event navigates`() {
        assertEquals(MultiApplyNavigation.Close, MultiApplyEvent.User.GoBack.toNavigation())
        assertNull(MultiApplyEvent.User.Retry.toNavigation())
        assertNull(MultiApplyEvent.Start().toNavigation())
    }
}
