/*
 * Turns a dashboard ad action into navigation. An instance is invoked with that action's payload
 * and either starts the seller delete-ad survey or launches DeleteAdActivity through the
 * activity's launcher. It always returns Unit, so it is used only for its effect.
 */
package app.cyvitra

import android.content.Intent
import dashboard.ads.AdDeleteInfo
import fr.ixvator.features.dashboardads.ui.DashboardAdsComposeActivity
import fr.ixvator.features.deletead.DeleteAdActivity
import fr.ixvator.features.survey.CesSurvey

/** Handles dashboard ad actions; [type] 0 opens the delete survey, any other value opens ad deletion. */
class DashboardAdsActionHandler(
    val activity: DashboardAdsComposeActivity,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                // The payload must be the ad id as a String; any other value throws
                // ClassCastException.
                val adId = value as String
                activity.startActivity(
                    activity.surveyNavigator.buildSurveyIntent(activity, CesSurvey.SellerDeleteAd(adId))
                )
            }
            else -> {
                // Here the payload must be an AdDeleteInfo; its list id and draft flag become the
                // extras below.
                val adInfo = value as AdDeleteInfo
                // Fails fast when the navigator has not been injected.
                activity.deleteAdNavigator
                val listId = adInfo.listId
                val isDraft = adInfo.isDraft
                val intent = Intent(activity, DeleteAdActivity::class.java)
                intent.putExtra("listId", listId)
                intent.putExtra("source", "dashboard")
                intent.putExtra("isDraft", isDraft)
                activity.activityLauncher.launch(intent, null)
            }
        }
        return Unit
    }
}
