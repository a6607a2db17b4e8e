/*
 * Checks that the reply time from a profile's communication part is shown as given and marked
 * visible. A blank text or missing communication hides it, and the built model is never in the
 * loading state.
 */
package com.oblera.trust.feature.profile.communication

import com.oblera.trust.feature.profile.group.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserStatsViewModelTest {

    private fun stats(replyTime: String?) =
        UserStatsViewModel.fromDataModel(UserProfile(null, UserCommunication(replyTime), null))

    @Test
    fun `the profile's reply time is shown, a blank or missing one is hidden`() {
        val model = stats("Replies within an hour")
        assertEquals("Replies within an hour", model.replyTime)
        assertTrue(model.replyTimeVisible)
        assertFalse(model.loading)

        // Whitespace only counts as blank, not as text to show.
        assertFalse(stats("  ").replyTimeVisible)
        assertFalse(UserStatsViewModel.fromDataModel(UserProfile(null, null, null)).replyTimeVisible)
    }
}
