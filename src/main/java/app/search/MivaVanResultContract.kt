/*
 * An activity result contract that opens a followers list for a FollowListType and reports whether
 * followed sellers need reloading. tabType picks the entry point, and both branches parse the
 * result the same way.
 */
package app.search

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.follow.FollowEntryPoint
import app.follow.FollowListType
import app.payment8.CheckoutHelper

class MivaVanResultContract(
    private val intentFactory: CheckoutHelper,
    private val tabType: Int
) : ActivityResultContract<FollowListType, Boolean>() {
    /**
     * For example, tabType 0 opens with PROFILE, and 1 or any other value opens with
     * FOLLOWED_SELLER_ADS.
     */
    override fun createIntent(context: Context, input: FollowListType): Intent = when (tabType) {
        0 -> intentFactory.createFollowersIntent(context, input, FollowEntryPoint.PROFILE)
        else -> intentFactory.createFollowersIntent(context, input, FollowEntryPoint.FOLLOWED_SELLER_ADS)
    }

    /**
     * resultCode is ignored, and a null intent or a missing extra yields false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = when (tabType) {
        0 -> {
            intent?.getBooleanExtra("followed_sellers_should_reload_result", false) ?: false
        }
        else -> {
            intent?.getBooleanExtra("followed_sellers_should_reload_result", false) ?: false
        }
    }
}
