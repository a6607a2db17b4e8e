/*
 * Checks that getMessageSentSuccessText picks the email confirmation string when isByEmail is true
 * and the messaging one otherwise. The expected strings come from the same Robolectric resources
 * handed to the manager.
 */
package fr.ixvator.features.zalroren.resourcemanager

import fr.ixvator.features.zalroren.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZalroRenResourceManagerImplTest {

    @Test
    fun `the sent message confirmation names the channel the reply went through`() {
        // The manager and the expected strings share this one Resources instance, so both resolve
        // under the same configuration.
        val resources = RuntimeEnvironment.getApplication().resources
        val manager = ZalroRenResourceManagerImpl(resources)

        assertEquals(resources.getString(R.string.zalroren_success_by_email), manager.getMessageSentSuccessText(isByEmail = true))
        assertEquals(resources.getString(R.string.zalroren_success_by_messaging), manager.getMessageSentSuccessText(isByEmail = false))
    }
}
