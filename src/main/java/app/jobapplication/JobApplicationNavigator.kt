/*
 * Builds intents that open JobApplicationActivity with an ad and its related data, and formats
 * date text through DateTextUtils with a pattern chosen by the sort type.
 */
package app.jobapplication

import app.ui4.DateTextUtils
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.jobapplication.JobApplicationActivity
import fr.ixvator.features.search.AdReferrerInfo
import java.text.ParseException
import app.sort2.DateSortType
import app.jobapplication2.JobApplicationEvents

class JobApplicationNavigator(@JvmField val context: Context) : JobApplicationEvents {

    // Returns null when the date text cannot be parsed.
    fun formatDate(date: String, dateType: DateSortType): String? {
        try {
            // Ordinal 0 expects the T-separated pattern ending in a literal Z, ordinal 1 the
            // space-separated one; any other ordinal throws NoWhenBranchMatchedException, which
            // the ParseException handler does not catch.
            when (dateType.ordinal) {
                0 -> {
                    val resources = context.resources
                    return DateTextUtils.format(date, resources, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                }
                1 -> {
                    val resources = context.resources
                    return DateTextUtils.format(date, resources, "yyyy-MM-dd HH:mm:ss")
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: ParseException) {
            return null
        }
    }

    override fun newIntent(
        ad: Ad,
        searchRequestModel: SearchRequestModel?,
        adReferrerInfo: AdReferrerInfo?,
        caller: ZalroRenCaller,
    ): Intent {
        // Extras are stored under fixed string keys; the nullable search model and referrer info
        // are put even when null.
        val intent = Intent(context, JobApplicationActivity::class.java)
        intent.putExtra("ad_extra", ad)
        intent.putExtra("ad_referrer_info", adReferrerInfo)
        // A caller whose type is not Parcelable makes this cast throw ClassCastException.
        intent.putExtra("job_application_caller_extra", caller as Parcelable)
        intent.putExtra("search_request_model_extra", searchRequestModel)
        return intent
    }
}
