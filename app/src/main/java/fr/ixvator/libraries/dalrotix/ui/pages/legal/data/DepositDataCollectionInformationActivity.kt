/*
 * Hosts the deposit data-collection legal text inside the styled legal-mentions screen by
 * supplying its title string, a new content fragment and that fragment's tag. newIntent builds a
 * plain explicit intent with no extras, so nothing here depends on launch data.
 */
package fr.ixvator.libraries.dalrotix.ui.pages.legal.data

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import fr.ixvator.libraries.dalrotix.R
import fr.ixvator.libraries.dalrotix.ui.pages.legal.DepositLegalMentionsActivity

internal class DepositDataCollectionInformationActivity : DepositLegalMentionsActivity() {

    override val mentionsTitle: CharSequence
        get() = getString(R.string.ad_management_deposit_legal_mentions_data_collection_title)

    override fun getContentFragment(): Fragment = DepositDataCollectionInformationFragment.newInstance()

    override val contentFragmentTag: String
        get() = DepositDataCollectionInformationFragment.TAG

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, DepositDataCollectionInformationActivity::class.java)
    }
}
