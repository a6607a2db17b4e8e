/*
 * Builds the intent that opens one ad by id from an Android context, which the AdViewNavigator
 * companion functions also reach through this class.
 */
package adview2

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.transaction.CommonHelpers
import app.featureflags.AdViewFullCompose
import app.featureflags.Flag
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.AdViewActivity
import fr.ixvator.features.adview.container.single.SingleAdActivity
import fr.ixvator.features.search.AdReferrerInfo

class ContextAdViewNavigator(val context: Context) : AdViewNavigator {

    fun createAdIntent(
        id: String,
        adSource: AdSource,
        adReferrerInfo: AdReferrerInfo?,
        searchRequestModel: SearchRequestModel?,
    ): Intent {
        // With AdViewFullCompose on, the same AdViewActivity as the multi-ad paths is used;
        // otherwise SingleAdActivity.
        return if (Flag.isEnabled(AdViewFullCompose)) {
            // The ad id goes to CommonHelpers.createIntent under the key EXTRA_AD_ID.
            CommonHelpers.createIntent(context, AdViewActivity::class.java, "EXTRA_AD_ID", id).apply {
                putExtra("EXTRA_AD_REFERRER_INFO", adReferrerInfo)
                // The source must implement Parcelable at runtime or this cast throws.
                putExtra("EXTRA_AD_SOURCE", adSource as Parcelable)
                // Null when called from createSingleAdIntent.
                putExtra("EXTRA_SEARCH_REQUEST_MODEL", searchRequestModel)
            }
        } else {
            CommonHelpers.createIntent(context, SingleAdActivity::class.java, "EXTRA_AD_ID", id).apply {
                putExtra("EXTRA_AD_REFERRER_INFO", adReferrerInfo)
                putExtra("EXTRA_AD_SOURCE", adSource as Parcelable)
                putExtra("EXTRA_SEARCH_REQUEST_MODEL", searchRequestModel)
            }
        }
    }
}
