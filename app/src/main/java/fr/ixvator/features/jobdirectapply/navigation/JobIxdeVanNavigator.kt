package fr.ixvator.features.jobdirectapply.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller

/**
 * Navigator to the job direct apply screen.
 */
interface JobIxdeVanNavigator {

    /**
     * Creates an intent to open the job direct apply screen.
     * @param context The context used to build the intent.
     * @param ad The ad to reply to.
     * @param caller The caller of the ad reply.
     * @return An intent to open the screen.
     */
    fun newIntent(
        context: Context,
        ad: Ad,
        caller: ZalroRenCaller
    ): Intent
}
