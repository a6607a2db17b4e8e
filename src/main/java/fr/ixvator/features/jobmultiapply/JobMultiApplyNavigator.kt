package fr.ixvator.features.jobmultiapply

import android.content.Context
import android.content.Intent
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.job.JobApplication

/**
 * Contract that define navigation destinations available to multiple apply internal features.
 */
interface JobMultiApplyNavigator {

    /**
     * Create multi apply navigation intent with given [caller] enum.
     */
    fun newIntentFromCandidateApplications(context: Context, adId: String, caller: ZalroRenCaller): Intent

    /**
     * Create multi apply navigation intent with given [caller] enum and [JobApplication] data.
     * It can be used when data has been fetched to continue application.
     */
    fun newIntentFromIxdeVan(context: Context, application: JobApplication, caller: ZalroRenCaller): Intent
}
