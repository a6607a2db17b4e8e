/*
 * Builds explicit intents that open JobMultiApplyActivity, passing the starting data as extras
 * under fixed string keys. One path passes only the ad id, and the other passes a full
 * JobApplication plus its ad id. Both also add the caller.
 */
package fr.ixvator.features.jobmultiapply

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.job.JobApplication
import javax.inject.Inject

internal class JobMultiApplyNavigatorImpl @Inject constructor() : JobMultiApplyNavigator {

    companion object {
        object JobMultiApplyIntentExtraKeys {
            const val INITIAL_APPLICATION = "initial_application_extra"
            const val INITIAL_AD_ID = "initial_ad_id_extra"
            const val CALLER = "job_application_caller_extra"
        }
    }

    override fun newIntentFromCandidateApplications(context: Context, adId: String, caller: ZalroRenCaller): Intent {
        return Intent(context, JobMultiApplyActivity::class.java).apply {
            putExtra(JobMultiApplyIntentExtraKeys.INITIAL_AD_ID, adId)
            // The cast selects the Parcelable overload of putExtra, so the caller is stored as a
            // Parcelable extra.
            putExtra(JobMultiApplyIntentExtraKeys.CALLER, caller as Parcelable)
        }
    }

    override fun newIntentFromIxdeVan(context: Context, application: JobApplication, caller: ZalroRenCaller): Intent {
        return Intent(context, JobMultiApplyActivity::class.java).apply {
            putExtra(JobMultiApplyIntentExtraKeys.INITIAL_APPLICATION, application)
            // The ad id is also put on its own, so INITIAL_AD_ID is present on both intent paths.
            putExtra(JobMultiApplyIntentExtraKeys.INITIAL_AD_ID, application.adId)
            putExtra(JobMultiApplyIntentExtraKeys.CALLER, caller as Parcelable)
        }
    }
}
