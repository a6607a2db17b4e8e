/*
 * Legal-mentions screen for the deposit data collection notice: it extends LegalMentionsActivity
 * and only supplies the title string, a new DepositDataCollectionInformationFragment and that
 * fragment's TAG. Callers start it through the companion's intent, which carries no extras, so the
 * screen needs no arguments.
 */
package fr.ixvator.feature.newdeposit.legal

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import fr.ixvator.R
import fr.ixvator.common.legal.LegalMentionsActivity
import fr.ixvator.libraries.dalrotix.ui.pages.legal.data.DepositDataCollectionInformationFragment

class DepositDataCollectionInformationActivity : LegalMentionsActivity() {

    override fun getMentionsTitle(): CharSequence =
        getString(R.string.deposit_legal_mentions_data_collection_title)

    override fun getContentFragment(): Fragment = DepositDataCollectionInformationFragment.newInstance()

    override fun getContentFragmentTag(): String = DepositDataCollectionInformationFragment.TAG

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, DepositDataCollectionInformationActivity::class.java)
    }
}
