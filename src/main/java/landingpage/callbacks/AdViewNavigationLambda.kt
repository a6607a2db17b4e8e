/*
 * Implements the five-argument he0.q_2 callback by forwarding the ad id, source, referrer info and
 * parent search model to the activity's adViewNavigator.createAdIntent, returning its result.
 */
package landingpage.callbacks

import android.content.Context
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.landingpage.ui.LandingActivity
import fr.ixvator.features.search.AdReferrerInfo
import java.io.Serializable

class AdViewNavigationLambda(
    private val activity: LandingActivity,
) : he0.q_2 {
    /**
     * Arguments arrive untyped and are cast by position. A wrong type throws ClassCastException,
     * and a null in any of the first three positions also fails its cast.
     */
    override fun j(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Serializable?): Any? {
        val context = first as Context
        val source = second as AdSource
        val id = third as String
        val info = fourth as AdReferrerInfo?
        val parentModel = fifth as SearchRequestModel?
        return activity.adViewNavigator.createAdIntent(
            id,
            source,
            info,
            parentModel
        )
    }
}
