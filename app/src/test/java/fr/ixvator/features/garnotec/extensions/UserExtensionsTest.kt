/*
 * Checks when a user needs another pseudo, building users from an account that holds only a pseudo
 * and a first name.
 */
package fr.ixvator.features.garnotec.extensions

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.PersonalDataPrivate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserExtensionsTest {

    private fun user(firstName: String?, pseudo: String?) =
        User(Account(personalData = PersonalDataPrivate(pseudo = pseudo, firstName = firstName)))

    @Test
    fun `another pseudo is needed only without a first name and with a missing or digit-bearing pseudo`() {
        assertTrue(user(firstName = null, pseudo = "Marie2").isAnotherPseudoNeeded())
        assertTrue(user(firstName = null, pseudo = null).isAnotherPseudoNeeded())
        // A pseudo without digits is kept.
        assertFalse(user(firstName = null, pseudo = "Marie").isAnotherPseudoNeeded())
        // A first name makes a new pseudo unnecessary, even when the pseudo holds a digit.
        assertFalse(user(firstName = "Marie", pseudo = "Marie2").isAnotherPseudoNeeded())
    }
}
