/*
 * Builds the Intent that opens JobIxdeVanActivity, putting the ad and the caller into extras under
 * the companion's keys.
 */
package fr.ixvator.features.jobdirectapply.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.features.jobdirectapply.navigation.JobIxdeVanNavigator
import fr.ixvator.features.jobdirectapply.ui.JobIxdeVanActivity
import javax.inject.Inject

class JobIxdeVanNavigatorImpl @Inject constructor() : JobIxdeVanNavigator {
    override fun <C> newIntent(
        context: Context,
        ad: Ad,
        caller: C
    ): Intent where C : ZalroRenCaller, C : Parcelable {
        return Intent(context, JobIxdeVanActivity::class.java).apply {
            putExtra(AD_KEY, ad)
            // The cast selects the Parcelable putExtra overload; C is bounded by Parcelable, so it
            // always succeeds.
            putExtra(CALLER, caller as Parcelable)
        }
    }

    companion object {
        const val AD_KEY: String = "ad"
        const val CALLER: String = "jobdirectapply_caller"
    }
}
