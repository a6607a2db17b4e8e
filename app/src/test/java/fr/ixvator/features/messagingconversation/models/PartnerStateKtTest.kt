/*
 * Tests that toPartnerState picks the PartnerState subtype from Partner.Type and fills it from the
 * partner and the optional arguments.
 */
package fr.ixvator.features.messagingconversation.models

import fr.ixvator.libraries.messagingcore.Partner
import org.junit.Assert.assertEquals
import org.junit.Test

class PartnerStateKtTest {

    /**
     * blocked, typing and present are all true, so any false in a result must come from an
     * override or a dropped field.
     */
    private val partner = Partner(
        id = "p1", name = "Paula", image = "https://img", blocked = true, isTyping = true, isPresent = true,
    )

    @Test
    fun `a private partner keeps its own presence and typing unless overridden, and is not reportable by default`() {
        // PRIVATE gives Part: with no overrides, presence and typing come from the partner,
        // reportable defaults to false, and rating and reply delay pass through.
        assertEquals(
            PartnerState.Part(
                id = "p1", name = "Paula", pictureUrl = "https://img", rating = 4.5f, replyDelayTime = "1h",
                isPresent = true, isTyping = true, blocked = true, reportable = false,
            ),
            partner.copy(type = Partner.Type.PRIVATE).toPartnerState(replyDelayTime = "1h", rating = 4.5f),
        )
        // isPresent and isTyping false override the partner's true values; rating and reply delay
        // are omitted on both sides and take Part's defaults.
        assertEquals(
            PartnerState.Part(
                id = "p1", name = "Paula", pictureUrl = "https://img", isPresent = false, isTyping = false,
                blocked = true, reportable = true,
            ),
            partner.copy(type = Partner.Type.PRIVATE).toPartnerState(reportable = true, isPresent = false, isTyping = false),
        )
    }

    @Test
    fun `a professional partner drops presence and an untyped partner keeps only its name`() {
        // PRO gives Pro with no id or presence field: typing and blocked are kept and the
        // isPresent argument has nowhere to go.
        assertEquals(
            PartnerState.Pro(name = "Paula", pictureUrl = "https://img", isTyping = true, blocked = true),
            partner.copy(type = Partner.Type.PRO).toPartnerState(isPresent = false),
        )
        // The base partner is built without a type and maps to Unknown with only the name; rating
        // and reportable are dropped.
        assertEquals(PartnerState.Unknown(name = "Paula"), partner.toPartnerState(rating = 3f, reportable = true))
    }
}
