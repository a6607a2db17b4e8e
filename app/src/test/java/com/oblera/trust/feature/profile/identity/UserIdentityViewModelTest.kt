/*
 * Checks how a profile's identity becomes the profile header model. Name, image URL and the
 * verified flag are passed on. The membership date is reduced to its year in the member-since
 * text, and e-mail and description stay hidden. A profile without identity gives an unverified
 * model with name, membership and description hidden. Robolectric supplies the context used for
 * the formatted text.
 */
package com.oblera.trust.feature.profile.identity

import com.oblera.trust.feature.profile.group.UserProfile
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserIdentityViewModelTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun `the profile's identity gives name, avatar, verification and the year of membership, never an email`() {
        // GregorianCalendar months count from 0, so 5 is June; only the year 2015 reaches the
        // text.
        val memberSince = GregorianCalendar(2015, 5, 1).time
        val identity = UserIdentity("Alice", "https://img.test/a.png", memberSince, true, "")
        val model = UserIdentityViewModel.fromDataModel(context, UserProfile(identity, null, null))

        assertEquals("Alice", model.name)
        assertTrue(model.nameVisible)
        assertEquals("https://img.test/a.png", model.profileImageUrl)
        assertTrue(model.verified)
        assertTrue(model.memberSinceVisible)
        assertEquals("Member since 2015", model.memberSinceFormatted)
        // Even with an identity present, email comes back null.
        assertNull(model.email)
        assertFalse(model.emailVisible || model.descriptionVisible)
    }

    @Test
    fun `a profile without identity is unverified and hides every field`() {
        val model = UserIdentityViewModel.fromDataModel(context, UserProfile(null, null, null))

        assertFalse(model.verified)
        assertFalse(model.nameVisible || model.memberSinceVisible || model.descriptionVisible)
    }
}
