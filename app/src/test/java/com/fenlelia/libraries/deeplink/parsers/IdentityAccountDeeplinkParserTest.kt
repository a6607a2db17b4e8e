/*
 * Checks the account-page parser on paths under compte/part and compte/pro, each joined by parse
 * to a fixed https host. The sub-path picks the destination, and on the private home, accueil,
 * dac7-form=visible switches the result to Dac7Form.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.IdentityDeepLinks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityAccountDeeplinkParserTest {

    private fun parse(link: String) = runBlocking { IdentityAccountDeeplinkParser().invoke(Uri.parse("https://x.fr/$link")) }

    @Test
    fun `private account pages open by their sub-path, the portal shows the dac7 form only when visible`() {
        assertEquals(IdentityDeepLinks.RenriRa, parse("compte/part/accueil"))
        assertEquals(IdentityDeepLinks.Dac7Form, parse("compte/part/accueil?dac7-form=visible"))
        assertEquals(IdentityDeepLinks.RenriRa, parse("compte/part/accueil?dac7-form=hidden"))
        // The dac7 flag does not change the profile picture page, which still opens
        // RenriRaProfilePicture.
        assertEquals(IdentityDeepLinks.RenriRaProfilePicture, parse("compte/part/photo-de-profil?dac7-form=visible"))
        assertEquals(IdentityDeepLinks.DashboardAdsPart, parse("compte/part/mes-annonces"))
        assertEquals(IdentityDeepLinks.PrivateAccount, parse("compte/pro/accueil"))
    }

    @Test
    fun `other or incomplete paths are left to other parsers`() {
        // A missing sub-path, an unknown one, a pro page other than accueil, or a first segment
        // other than compte all yield null.
        assertNull(parse("compte/part"))
        assertNull(parse("compte/part/autre"))
        assertNull(parse("compte/pro/mes-annonces"))
        assertNull(parse("profil/part/accueil"))
    }
}
