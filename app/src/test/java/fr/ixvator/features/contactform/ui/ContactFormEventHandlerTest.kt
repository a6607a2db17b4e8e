/*
 * Checks that ContactFormEventHandler reports each successful reply to its host as one fragment
 * result, and that the legal-note call reaches the lambda given to its constructor. A headless
 * fragment is attached to a started FragmentActivity, and a result listener on the activity's
 * fragment manager collects every bundle sent under the message-sent key.
 */
package fr.ixvator.features.contactform.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.ui.models.ContactFormEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactFormEventHandlerTest {

    @Test
    fun `a sent reply goes to the host as one result whose channel tells messaging from email`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so its resources and host are ready before the
        // handler is used.
        activity.supportFragmentManager.beginTransaction().add(fragment, "form").commitNow()
        val results = mutableListOf<Bundle>()
        // The activity is the lifecycle owner and is already started, so each result reaches this
        // listener during the call that sends it.
        activity.supportFragmentManager.setFragmentResultListener("CONTACT_FORM_MESSAGE_SENT_KEY", activity) { _, bundle ->
            results += bundle
        }
        var legalShown = 0
        val handler = ContactFormEventHandler(fragment) { legalShown++ }

        handler.onReplySuccessMessage(ContactFormEvent.ReplySuccess.Message(conversationId = "conv-1"))
        handler.onReplySuccessEmail()
        handler.onLegalNote()

        // Destructuring needs at least two bundles and takes them in call order: messaging first,
        // then email.
        val (message, email) = results
        // The channel flag is true for messaging and false for email.
        assertTrue(message.getBoolean("CONTACT_FORM_CHANNEL_NAME"))
        assertEquals(fragment.getString(R.string.contactform_success_by_messaging), message.getString("CONTACT_FORM_SUCCESS_STATUS"))
        // The messaging result carries no title, while the email result below does.
        assertNull(message.getString("CONTACT_FORM_SUCCESS_TITLE"))
        assertEquals("conv-1", message.getString("CONTACT_FORM_CONVERSATION_ID"))
        assertFalse(email.getBoolean("CONTACT_FORM_CHANNEL_NAME"))
        assertEquals(fragment.getString(R.string.contactform_success_by_email), email.getString("CONTACT_FORM_SUCCESS_STATUS"))
        assertEquals(fragment.getString(R.string.contactform_success_title), email.getString("CONTACT_FORM_SUCCESS_TITLE"))
        assertEquals(1, legalShown)
    }
}
