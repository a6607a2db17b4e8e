/*
 * Binds a consent notice layout to its view model. The constructor looks up the logo, the content
 * text, the link views and the buttons once. setupView then fills them with labels, colors and
 * backgrounds taken from the model. Clicks are forwarded to the Callback and are not acted on
 * here. The model's deny format decides two things together: whether a disagree button appears,
 * and whether learn more is shown as a button or as a link. Separate model flags add the disagree
 * cross and the disagree link. setupView is the only public entry point and runs these steps in a
 * fixed order.
 */
package io.didomi.sdk.notice.mobile.helper

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import io.didomi.sdk.Didomi
import io.didomi.sdk.R
import io.didomi.sdk.common.extension.toHtml
import io.didomi.sdk.config.AppConfiguration
import io.didomi.sdk.notice.mobile.ConsentNoticeViewModel
import io.didomi.sdk.utils.CatchableLinkMovementMethod
import io.didomi.sdk.utils.TextHelper

/**
 * The view must contain every id looked up below. The fields are declared non-null, so a missing
 * id throws while the helper is being constructed.
 */
class ConsentNoticeFragmentHelper(
    view: View,
    private val model: ConsentNoticeViewModel,
    private val callback: Callback
) {

    /**
     * Every button and link set up below reports to exactly one of these methods.
     */
    interface Callback {
        fun onGoToVendors()
        fun onDisagree()
        fun onAgree()
        fun onLearnMore()
    }

    private val logoView: ImageView = view.findViewById(R.id.app_logo)
    private val contentView: TextView = view.findViewById(R.id.text_view_content)

    private val vendorsLinkView: TextView = view.findViewById(R.id.button_vendors_link)
    private val agreeButton: Button = view.findViewById(R.id.button_agree)
    private val disagreeButton: Button = view.findViewById(R.id.button_disagree)
    private val disagreeCrossButton: ImageButton = view.findViewById(R.id.button_disagree_cross)
    private val disagreeLinkView: TextView = view.findViewById(R.id.button_disagree_link)
    private val learnMoreLinkView: TextView = view.findViewById(R.id.button_learn_more_link)
    private val learnMoreButton: Button = view.findViewById(R.id.button_learn_more)

    /**
     * When isPrimary is true, the button gets the highlight style that the agree button uses.
     * Otherwise it gets the regular style that the learn more button uses. This method hides the
     * cross and the link first, and setupDenyOptions shows them again afterwards if the model's
     * flags ask for them, so that call order matters.
     */
    private fun setupDisagreeButton(isPrimary: Boolean) {
        disagreeLinkView.visibility = View.GONE
        disagreeCrossButton.visibility = View.GONE
        disagreeButton.text = model.getDisagreeButtonLabel(false)
        disagreeButton.setOnClickListener { callback.onDisagree() }
        if (isPrimary) {
            disagreeButton.background = model.highlightBackground
            disagreeButton.setTextColor(model.highlightTextColor)
        } else {
            disagreeButton.background = model.regularBackground
            disagreeButton.setTextColor(model.regularTextColor)
        }
        disagreeButton.visibility = View.VISIBLE
    }

    private fun setupDisagreeCross() {
        disagreeCrossButton.setOnClickListener { callback.onDisagree() }
        disagreeCrossButton.visibility = View.VISIBLE
    }

    private fun showDisagreeLink() {
        disagreeLinkView.text = model.getDisagreeButtonLabel(true)
        disagreeLinkView.setOnClickListener { callback.onDisagree() }
        disagreeLinkView.visibility = View.VISIBLE
    }

    private fun hideDisagreeButton() {
        disagreeButton.visibility = View.GONE
    }

    /**
     * The vendors screen is reached in one of two ways. If the notice text contains a vendor link,
     * clicks on that link are caught. Otherwise a separate vendors link is shown under the text.
     */
    private fun setupContent() {

        // Create a movement method that will check if the link clicked was the one pointing towards
        // the vendors view
        val movementMethod: MovementMethod
        val popupContentText = model.getPopupContentText()
        if (model.hasVendorLink(popupContentText)) {
            // Returns true only for a URL the model recognises as the vendor link. Any other URL
            // in the text returns false, marking it as not handled here.
            movementMethod = io.didomi.sdk.utils.CatchableLinkMovementMethod { url ->
                var hasBeenHandled = false
                if (model.hasVendorLink(url)) {
                    callback.onGoToVendors()
                    hasBeenHandled = true
                }
                return@CatchableLinkMovementMethod hasBeenHandled
            }

            vendorsLinkView.visibility = View.GONE
        } else {
            movementMethod = LinkMovementMethod.getInstance()

            // If the content does not have a link, add a "see our vendors" link afterwards.
            vendorsLinkView.text = model.getVendorsViewLabel()
            vendorsLinkView.visibility = View.VISIBLE
            vendorsLinkView.setOnClickListener { callback.onGoToVendors() }
        }
        contentView.movementMethod = movementMethod
        // HTML conversion can leave blank lines at the end of the text, so they are trimmed here.
        contentView.text = TextHelper.noTrailingWhiteLines(popupContentText.toHtml())
        // The link color is only overridden when the model reports one is set; otherwise the link
        // color already on the view stays.
        if (model.isLinkColorSet()) {
            contentView.setLinkTextColor(model.linkColor)
        }
    }

    fun setupView() {
        // Show logo if we have one
        val logoId = Didomi.getInstance().logoResourceId
        // Android never uses 0 as a valid resource id, so 0 means there is no logo and the view is
        // hidden rather than left empty.
        if (logoId == 0) {
            logoView.visibility = View.GONE
        } else {
            logoView.setImageResource(logoId)
        }

        // Setup "Agree" button
        agreeButton.background = model.highlightBackground
        agreeButton.text = model.getAgreeButtonLabel()
        agreeButton.setTextColor(model.highlightTextColor)
        agreeButton.setOnClickListener { callback.onAgree() }

        // Setup "Disagree" label and button
        setupDenyOptions()

        // Setup Content
        setupContent()
    }

    private fun setupLearnMoreButton() {
        // Make sure the learn more link is hidden. We will show the button.
        learnMoreLinkView.visibility = View.GONE
        learnMoreButton.setOnClickListener { callback.onLearnMore() }
        learnMoreButton.text = model.getLearnMoreButtonLabel(false)
        learnMoreButton.background = model.regularBackground
        learnMoreButton.setTextColor(model.regularTextColor)
        learnMoreButton.visibility = View.VISIBLE
    }

    private fun setupLearnMoreLink() {
        // Make sure the learn more button is hidden. We will show the link.
        learnMoreButton.visibility = View.GONE
        learnMoreLinkView.setOnClickListener { callback.onLearnMore() }
        learnMoreLinkView.text = model.getLearnMoreButtonLabel(true)
        learnMoreLinkView.visibility = View.VISIBLE
    }

    private fun setupDenyOptions() {
        // Example: SECONDARY gives a regular-styled disagree button plus a learn more link. NONE
        // hides the disagree button and shows learn more as a button. Any other value leaves both
        // as the layout defines them.
        when (model.getDenyButtonType()) {
            AppConfiguration.Notice.DenyOptions.ButtonFormat.NONE -> {
                hideDisagreeButton()
                // Show Learn More as a button
                setupLearnMoreButton()
            }
            AppConfiguration.Notice.DenyOptions.ButtonFormat.PRIMARY -> {
                setupDisagreeButton(true)
                // Show Learn More as a link
                setupLearnMoreLink()
            }
            AppConfiguration.Notice.DenyOptions.ButtonFormat.SECONDARY -> {
                setupDisagreeButton(false)
                // Show Learn More as a link
                setupLearnMoreLink()
            }
            else -> { /* Nothing to do */ }
        }

        // These flags do not depend on the button format. For example, NONE with denyLink set to
        // true still offers a disagree link.
        if (model.denyCross) {
            setupDisagreeCross()
        } else {
            disagreeCrossButton.visibility = View.GONE
        }

        if (model.denyLink) {
            showDisagreeLink()
        } else {
            disagreeLinkView.visibility = View.GONE
        }
    }
}
