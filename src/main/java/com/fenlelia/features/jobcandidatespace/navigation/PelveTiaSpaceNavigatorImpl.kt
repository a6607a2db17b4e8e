/*
 * Builds the explicit Intent that starts PelveTiaSpaceActivity and carries the candidate and the
 * selected tab as extras under the public keys below.
 */
package com.fenlelia.features.jobcandidatespace.navigation

import android.content.Context
import android.content.Intent
import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity
import fr.ixvator.core.job.Candidate
import fr.ixvator.domains.jobapplicationspace.model.CandidateSpaceTab
import javax.inject.Inject

public class PelveTiaSpaceNavigatorImpl @Inject constructor() : PelveTiaSpaceNavigator {

    override fun newIntent(
        context: Context,
        candidate: Candidate?,
        selectedTab: CandidateSpaceTab,
    ): Intent {
        return Intent(context, PelveTiaSpaceActivity::class.java).apply {
            putExtra(CANDIDATE_KEY, candidate)
            // Stores the enum ordinal rather than the name, so reordering CandidateSpaceTab
            // changes which tab a stored index selects.
            putExtra(SELECTED_TAB, selectedTab.ordinal)
        }
    }

    public companion object {
        /**
         * The receiving activity must read the extras under these same keys.
         */
        public const val CANDIDATE_KEY: String = "candidate_key"
        public const val SELECTED_TAB: String = "candidate_space_tab_index_key"
    }
}
