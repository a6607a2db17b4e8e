/*
 * Builds intents that open LanmeTraCreationActivity; they differ in which id extra key they set.
 */
package app.lanmetra.creation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.transaction.CommonHelpers
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationActivity

class PurchaseCreationIntents{
    fun createPurchaseIntent(context: Context, purchaseId: String): Intent = CommonHelpers.createIntent(
        context,
        LanmeTraCreationActivity::class.java,
        "PURCHASE_ID",
        purchaseId
    ).apply {
        // Marks the purchase as not started from an offer; the other builders set no such flag.
        putExtra("IS_PURCHASE_FROM_OFFER", false)
    }
    fun createAdIntent(context: Context, adId: String): Intent = CommonHelpers.createIntent(
        context,
        LanmeTraCreationActivity::class.java,
        "ad_id",
        adId
    )
    fun createBundleIntent(context: Context, bundleId: String): Intent = CommonHelpers.createIntent(
        context,
        LanmeTraCreationActivity::class.java,
        "BUNDLE_ID",
        bundleId
    )


    /**
     * Builds the intent directly rather than through CommonHelpers and sets both PURCHASE_ID and
     * ad_id; a null purchaseId is still put as an extra.
     */
    fun createFragmentIntent(context: FragmentActivity, purchaseId: String?, adId: String): Intent {
        return Intent(context, LanmeTraCreationActivity::class.java).apply {
            putExtra("PURCHASE_ID",purchaseId)
            putExtra("ad_id",adId)
        }
    }
}
