/*
 * Screen for the buyer-offer legal notice about collected information. It fills in
 * LegalMentionsActivity by giving a title from string resources, a content fragment and that
 * fragment's tag.
 */
package fr.ixvator.p2pbuyeroffer.legal

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import fr.ixvator.common.legal.LegalMentionsActivity
import fr.ixvator.p2pbuyeroffer.R

class BuyerOfferLegalMentionsCollectedInformationActivity : LegalMentionsActivity() {

    companion object {
        /**
         * Callers open this screen through this intent, which carries no extras.
         */
        fun newIntent(context: Context) =
            Intent(context, BuyerOfferLegalMentionsCollectedInformationActivity::class.java)
    }

    override val mentionsTitle: CharSequence
        get() = getString(R.string.create_buyer_offer_legal_mentions_collected_information_title)

    /**
     * Builds a new fragment instance on each call.
     */
    override fun getContentFragment(): Fragment = BuyerOfferLegalMentionsCollectedInformationFragment.newInstance()

    /**
     * Reuses the fragment's own TAG so the tag matches the fragment.
     */
    override fun getContentFragmentTag() = BuyerOfferLegalMentionsCollectedInformationFragment.TAG
}
