/*
 * Tests toContent on ReferralButtonEntity. A known type maps to its ReferralButtonContentType and
 * keeps its text. An unrecognised type, including a known name in another case, becomes Close. A
 * null type or null text throws IllegalArgumentException.
 */
package fr.ixvator.usecases.referralusecase.mapper

import fr.ixvator.repositories.referral.entities.ReferralButtonEntity
import fr.ixvator.usecases.referralusecase.models.ButtonContent
import fr.ixvator.usecases.referralusecase.models.ReferralButtonContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ReferralContentMapperTest {

    @Test
    fun `a page button keeps its text and action, an unknown action closes the page`() {
        assertEquals(
            ButtonContent(ReferralButtonContentType.ShareLink, "Partager"),
            ReferralButtonEntity(type = "SHARE_LINK", text = "Partager").toContent(),
        )
        // "share_link" differs from SHARE_LINK only in case and still falls back to Close.
        assertEquals(
            ButtonContent(ReferralButtonContentType.Close, "OK"),
            ReferralButtonEntity(type = "share_link", text = "OK").toContent(),
        )
    }

    @Test
    fun `a button without action or text is refused`() {
        // A null type throws instead of falling back to Close the way an unknown string does.
        assertThrows(IllegalArgumentException::class.java) { ReferralButtonEntity(type = null, text = "OK").toContent() }
        assertThrows(IllegalArgumentException::class.java) { ReferralButtonEntity(type = "CLOSE", text = null).toContent() }
    }
}
