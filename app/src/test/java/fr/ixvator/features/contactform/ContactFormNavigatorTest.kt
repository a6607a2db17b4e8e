/*
 * Checks how ContactFormContract.parseResult reads the returned Intent. A type extra selects the
 * result variant, the other extras fill in its fields, and a null intent or an unknown type gives
 * Unknown. A sent message without its status throws instead of returning a result.
 */
package fr.ixvator.features.contactform

import android.content.Intent
import fr.ixvator.features.contactform.ContactFormNavigator.Companion.EXTRA_RESULT_IS_CHANNEL_MESSAGING
import fr.ixvator.features.contactform.ContactFormNavigator.Companion.EXTRA_RESULT_SUCCESS_CONVERSATION_ID
import fr.ixvator.features.contactform.ContactFormNavigator.Companion.EXTRA_RESULT_SUCCESS_STATUS
import fr.ixvator.features.contactform.ContactFormNavigator.Companion.EXTRA_RESULT_SUCCESS_TITLE
import fr.ixvator.features.contactform.ContactFormNavigator.Companion.EXTRA_RESULT_TYPE
import fr.ixvator.features.contactform.ContactFormNavigator.ContactFormContract
import fr.ixvator.features.contactform.ContactFormNavigator.ContactFormResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactFormNavigatorTest {

    /**
     * Every call passes result code 0, so the outcome depends on the data intent alone.
     */
    private val contract = ContactFormContract()

    @Test
    fun `a sent message result is read back with its fields`() {
        // Fills in every extra that MessageSent reads, each with a distinct value so swapped
        // fields would show up.
        val data = Intent()
            .putExtra(EXTRA_RESULT_TYPE, "EXTRA_RESULT_TYPE_MESSAGE_SENT")
            .putExtra(EXTRA_RESULT_IS_CHANNEL_MESSAGING, true)
            .putExtra(EXTRA_RESULT_SUCCESS_TITLE, "Message envoyé")
            .putExtra(EXTRA_RESULT_SUCCESS_STATUS, "sent")
            .putExtra(EXTRA_RESULT_SUCCESS_CONVERSATION_ID, "conv-1")

        assertEquals(
            ContactFormResult.MessageSent(isMessaging = true, successTitle = "Message envoyé", successStatus = "sent", conversationId = "conv-1"),
            contract.parseResult(0, data),
        )
    }

    @Test
    fun `the other result types map to their own outcome and anything else is unknown`() {
        val realEstate = Intent()
            .putExtra(EXTRA_RESULT_TYPE, "EXTRA_RESULT_TYPE_MESSAGE_SENT_REAL_ESTATE_LOCATIONS_KEY")
            .putExtra(EXTRA_RESULT_SUCCESS_CONVERSATION_ID, "conv-2")
        // The real-estate variant carries only the conversation id.
        assertEquals(ContactFormResult.MessageSentForRealEstateLocations("conv-2"), contract.parseResult(0, realEstate))
        assertEquals(
            ContactFormResult.LoginRequired,
            contract.parseResult(0, Intent().putExtra(EXTRA_RESULT_TYPE, "EXTRA_RESULT_TYPE_LOGIN_REQUIRED")),
        )
        // A null intent and an unrecognised type string both map to Unknown instead of throwing.
        assertEquals(ContactFormResult.Unknown, contract.parseResult(0, null))
        assertEquals(ContactFormResult.Unknown, contract.parseResult(0, Intent().putExtra(EXTRA_RESULT_TYPE, "other")))
    }

    @Test
    fun `a sent message without its status is refused`() {
        val data = Intent().putExtra(EXTRA_RESULT_TYPE, "EXTRA_RESULT_TYPE_MESSAGE_SENT")

        // A MessageSent type without its status extra throws IllegalStateException instead of
        // producing a partial result.
        assertThrows(IllegalStateException::class.java) { contract.parseResult(0, data) }
    }
}
