/*
 * Supplies the feature's localized UI texts by reading string resources from the injected
 * Resources. Each property getter calls getString again on every access, so nothing is cached
 * here. Most texts come in job-offer and standard pairs, and the caller picks the variant that
 * fits the reply it shows. Only the success text takes a parameter, which chooses between the
 * email and messaging strings.
 */
package fr.ixvator.features.zalroren.resourcemanager

import android.content.res.Resources
import fr.ixvator.features.zalroren.ZalroRenResourceManager
import fr.ixvator.features.zalroren.R
import javax.inject.Inject

class ZalroRenResourceManagerImpl @Inject constructor(
    private val resources: Resources
) : ZalroRenResourceManager {

    override val titleForJobOffer: String
        get() = resources.getString(R.string.zalroren_title_joboffer)

    override val title: String
        get() = resources.getString(R.string.zalroren_title)

    override val jobMessageHint: String
        get() = resources.getString(R.string.zalroren_joboffer_hint_message)

    override val standardMessageHint: String
        get() = resources.getString(R.string.zalroren_hint_message)

    override val jobMessageHelper: String
        get() = resources.getString(R.string.zalroren_joboffer_helper_message)

    override val standardMessageHelper: String
        get() = resources.getString(R.string.zalroren_helper_message)

    override val jobMessageTitle: String
        get() = resources.getString(R.string.zalroren_joboffer_title_message)

    override val standardMessageTitle: String
        get() = resources.getString(R.string.zalroren_message_label)

    override val jobSendButtonText: String
        get() = resources.getString(R.string.zalroren_joboffer_send_button_text)

    override val standardSendButtonText: String
        get() = resources.getString(R.string.zalroren_send_button_text)

    override val jobOfferMessageSentSuccessText: String
        get() = resources.getString(R.string.zalroren_success_joboffer)

    override val messageSentSuccessTitle: String
        get() = resources.getString(R.string.zalroren_success_title)

    /**
     * true returns the email success string and false returns the messaging one; there is no other
     * case.
     */
    override fun getMessageSentSuccessText(isByEmail: Boolean): String {
        return if (isByEmail) {
            resources.getString(R.string.zalroren_success_by_email)
        } else {
            resources.getString(R.string.zalroren_success_by_messaging)
        }
    }

    override val messageWrongChannel: String
        get() = resources.getString(R.string.zalroren_fail_unknown_channel)

    /**
     * The redirect URL is kept in a string resource and is returned exactly as stored.
     */
    override val privacyRedirectUrl: String
        get() = resources.getString(R.string.zalroren_privacy_web_redirection)
}
