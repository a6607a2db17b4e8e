/*
 * Implements the contact string lookups by reading each value from the injected Android Resources,
 * with one fixed resource id per method. Nothing is cached, so each call resolves the string again
 * against the resources' current configuration and locale.
 */
package fr.ixvator.feature.contact.resourcemanager

import android.content.res.Resources
import fr.ixvator.R
import javax.inject.Inject

/**
 * Resources comes from injection. getString throws Resources.NotFoundException for a missing id
 * rather than returning null.
 */
class ZalroRenResourceManagerImpl @Inject constructor(private val resources: Resources) :
    ZalroRenResourceManager {

    override fun getTitleForJobOffer(): String {
        return resources.getString(R.string.action_bar_title_ad_reply_emploi)
    }

    override fun getTitleForZalroRenPro(): String {
        return resources.getString(R.string.action_bar_title_ad_reply_pro)
    }

    override fun getTitleForZalroRenPart(): String {
        return resources.getString(R.string.action_bar_title_ad_reply_part)
    }

    override fun getJobMessageHint(): String {
        return resources.getString(R.string.ad_reply_hint_message_offre_emploi)
    }

    override fun getStandardMessageHint(): String {
        return resources.getString(R.string.ad_reply_hint_message)
    }

    override fun getJobApplicationSentSuccessText(): String {
        return resources.getString(R.string.ad_detail_toast_message_form_success_offre_emploi)
    }

    override fun getMessageSentSucessText(): String {
        return resources.getString(R.string.messaging_snackbar_text)
    }

    override fun getPrivacyRedirectUrl(): String {
        // The redirect URL is kept as a string resource, so it can change with the resources alone
        // and no code edit is needed.
        return resources.getString(R.string.privacy_web_redirection)
    }
}
