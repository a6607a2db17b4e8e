/*
 * Turns contact-form outcomes into fragment results, which a listener registered for the same
 * request key receives. Both reply-success methods post under one key with a boolean channel flag
 * and a localized status; the messaging path also adds the conversation id. Login-required posts
 * an empty bundle under its own key, and showing the legal note is passed to the injected
 * LegalInfoHandler.
 */
package fr.ixvator.features.contactform.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.ui.models.ContactFormEvent
import javax.inject.Inject

class ContactFormEventHandler @Inject internal constructor(
    private val fragment: Fragment,
    private val legalInfoHandler: LegalInfoHandler
) {
    fun onLegalNote() {
        legalInfoHandler.invoke()
    }

    /**
     * The title entry is stored as an explicit null, while the email path fills in a localized
     * title.
     */
    fun onReplySuccessMessage(event: ContactFormEvent.ReplySuccess.Message) {
        val resources = fragment.resources
        fragment.setFragmentResult(
            requestKey = "CONTACT_FORM_MESSAGE_SENT_KEY",
            result = bundleOf(
                "CONTACT_FORM_CHANNEL_NAME" to true,
                "CONTACT_FORM_SUCCESS_STATUS" to resources.getString(R.string.contactform_success_by_messaging),
                "CONTACT_FORM_SUCCESS_TITLE" to null,
                "CONTACT_FORM_CONVERSATION_ID" to event.conversationId
            )
        )
    }

    /**
     * No conversation id is put here, so a reader of this bundle finds no value under that key.
     */
    fun onReplySuccessEmail() {
        val resources = fragment.resources
        fragment.setFragmentResult(
            requestKey = "CONTACT_FORM_MESSAGE_SENT_KEY",
            result = bundleOf(
                "CONTACT_FORM_CHANNEL_NAME" to false,
                "CONTACT_FORM_SUCCESS_STATUS" to resources.getString(R.string.contactform_success_by_email),
                "CONTACT_FORM_SUCCESS_TITLE" to resources.getString(R.string.contactform_success_title)
            )
        )
    }

    /**
     * The bundle carries no data; the request key alone signals that login is needed.
     */
    fun onLoginRequired() {
        fragment.setFragmentResult(
            requestKey = "CONTACT_FORM_LOGIN_REQUIRED_KEY",
            result = Bundle()
        )
    }
}
