/*
 * Screen for the buyer-offer legal notice about user rights. It fills in LegalMentionsActivity
 * with a resource title, a content fragment and that fragment's tag, in the same way as the
 * collected-information screen.
 */
package fr.ixvator.p2pbuyeroffer.legal

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import fr.ixvator.common.legal.LegalMentionsActivity
import fr.ixvator.p2pbuyeroffer.R

class BuyerOfferLegalMentionsRightsActivity : LegalMentionsActivity() {

    companion object {
        /**
         * The intent carries no extras.
         */
        fun newIntent(context: Context) =
            Intent(context, BuyerOfferLegalMentionsRightsActivity::class.java)
    }

    override val mentionsTitle: CharSequence
        get() = getString(R.string.create_buyer_offer_legal_mentions_rights_title)

    /**
     * Builds a new fragment instance on each call.
     */
    override fun getContentFragment(): Fragment = BuyerOfferLegalMentionsRightsFragment.newInstance()

    override fun getContentFragmentTag() = BuyerOfferLegalMentionsRightsFragment.TAG
}
