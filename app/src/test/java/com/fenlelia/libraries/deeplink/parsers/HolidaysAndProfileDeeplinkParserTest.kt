/*
 * Groups checks for three path parsers: the holiday host calendar, the public profile and the
 * tenant profile opened from messaging. Each parser is built without arguments and its suspend
 * invoke is driven by runBlocking; a null result means the link is not theirs.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.core.references.OldAdType
import fr.ixvator.libraries.deeplinkcore.HolidaysDeepLinks
import fr.ixvator.libraries.deeplinkcore.IdentityDeepLinks
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HolidaysAndProfileDeeplinkParserTest {

    private fun garda(link: String) = runBlocking { GardaLioDeeplinkParser().invoke(Uri.parse(link)) }

    @Test
    fun `host calendar link takes a digit-only last segment as the list id`() {
        assertEquals(HolidaysDeepLinks.GardaLio(listId = "123"), garda("https://x.fr/vacances/hote/calendrier/123"))
        // Only vacances/hote/calendrier followed by an all-digit segment matches: 12a, a missing
        // id and a different middle segment such as autre all yield null.
        assertNull(garda("https://x.fr/vacances/hote/calendrier/12a"))
        assertNull(garda("https://x.fr/vacances/hote/calendrier"))
        assertNull(garda("https://x.fr/vacances/autre/calendrier/123"))
    }

    @Test
    fun `public profile needs a uuid and reads demandes as application`() {
        val id = "123e4567-e89b-12d3-a456-426614174000"
        val parser = IdentityPublicProfileDeeplinkParser()
        val profil = "https://x.fr/profil"
        // A uuid followed by demandes maps to APPLICATION, the uuid alone maps to OFFER, and a
        // segment that is not a uuid yields null.
        assertEquals(IdentityDeepLinks.PublicProfile(id, OldAdType.APPLICATION), runBlocking { parser.invoke(Uri.parse("$profil/$id/demandes")) })
        assertEquals(IdentityDeepLinks.PublicProfile(id, OldAdType.OFFER), runBlocking { parser.invoke(Uri.parse("$profil/$id")) })
        assertNull(runBlocking { parser.invoke(Uri.parse("$profil/not-a-uuid")) })
    }

    @Test
    fun `tenant profile from messaging needs a uuid and a list id, the conversation id defaults to empty`() {
        val id = "123e4567-e89b-12d3-a456-426614174000"
        val parser = ImmoTenantProfileFromMessagingDeeplinkUriParser()
        val base = "https://x.fr/immo/location/profil/$id"
        assertEquals(
            ImmoDeepLinks.ImmoTenantProfileFromMessaging(userId = id, listId = "42", recipientConversationId = "c1"),
            runBlocking { parser.invoke(Uri.parse("$base?list_id=42&recipient_conversation_id=c1")) }
        )
        // recipient_conversation_id is optional and becomes an empty string when absent, but
        // list_id is required: without it the link yields null.
        assertEquals(
            ImmoDeepLinks.ImmoTenantProfileFromMessaging(userId = id, listId = "42", recipientConversationId = ""),
            runBlocking { parser.invoke(Uri.parse("$base?list_id=42")) }
        )
        assertNull(runBlocking { parser.invoke(Uri.parse(base)) })
    }
}
