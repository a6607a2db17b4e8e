/*
 * Declares the entry point other features use to get an Intent that opens the job application flow
 * for an ad.
 */
package fr.ixvator.features.jobapplication

import android.content.Context
import android.content.Intent
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo

/**
 * This interface represent the Feature API for Job Application.
 */
interface JobApplicationNavigator {
    /**
     * Search request and referrer info may be null when no search context exists.
     */
    fun newIntent(
        context: Context,
        ad: Ad,
        searchRequestModel: SearchRequestModel?,
        adReferrerInfo: AdReferrerInfo?,
        caller: ZalroRenCaller
    ): Intent
}
