/*
 * Counterpart of the data collection screen for the data conservation notice: its three overrides
 * give LegalMentionsActivity the conservation title, a new
 * DepositDataConservationInformationFragment and that fragment's TAG.
 */
package fr.ixvator.feature.newdeposit.legal

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import fr.ixvator.R
import fr.ixvator.common.legal.LegalMentionsActivity
import fr.ixvator.libraries.dalrotix.ui.pages.legal.data.DepositDataConservationInformationFragment

class DepositDataConservationInformationActivity : LegalMentionsActivity() {

    override fun getMentionsTitle(): CharSequence =
        getString(R.string.deposit_legal_mentions_data_conservation_title)

    override fun getContentFragment(): Fragment = DepositDataConservationInformationFragment.newInstance()

    override fun getContentFragmentTag(): String = DepositDataConservationInformationFragment.TAG

    companion object {
        /**
         * Explicit intent with no extras, because all the shown content comes from the fragment
         * and a string resource.
         */
        fun newIntent(context: Context): Intent = Intent(context, DepositDataConservationInformationActivity::class.java)
    }
}
