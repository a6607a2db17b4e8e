/*
 * Pins how the fullName extension on User builds a display name from the account's first and last
 * names. The two are joined by one space, an empty or null part is left out, and when neither part
 * has text the result is null.
 */
package fr.ixvator.core.extensions

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.PersonalDataPrivate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UserExtensionsTest {

    private fun user(firstName: String?, lastName: String?) =
        User(Account(personalData = PersonalDataPrivate(firstName = firstName, lastName = lastName)))

    @Test
    fun `fullName joins first and last name with a space`() {
        assertEquals("Ana Martin", user("Ana", "Martin").fullName)
    }

    @Test
    fun `fullName drops an empty part`() {
        assertEquals("Martin", user("", "Martin").fullName)
        assertEquals("Ana", user("Ana", null).fullName)
    }

    @Test
    fun `fullName is null when both parts are empty`() {
        assertNull(user("", "").fullName)
        // A User built with its defaults also yields null.
        assertNull(User().fullName)
    }
}
