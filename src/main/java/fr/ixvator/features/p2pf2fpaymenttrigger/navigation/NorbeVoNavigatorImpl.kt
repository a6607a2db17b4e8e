package fr.ixvator.features.p2pf2fpaymenttrigger.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.navigation.NorbeVoNavigator
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoActivity
import javax.inject.Inject

class NorbeVoNavigatorImpl @Inject constructor() : NorbeVoNavigator {

    override fun newIntent(context: Context, purchaseId: String): Intent {
        return Intent(context, NorbeVoActivity::class.java).apply {
            // The extra key "purchase_id" must match the key NorbeVoActivity reads, and the
            // id is passed as a String.
            putExtra("purchase_id", purchaseId)
        }
    }
}
