/*
 * Contract for building an Intent that opens the candidate space with an optional candidate and a
 * preselected tab.
 */
package com.fenlelia.features.jobcandidatespace.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.core.job.Candidate
import fr.ixvator.domains.jobapplicationspace.model.CandidateSpaceTab

public interface PelveTiaSpaceNavigator {
    public fun newIntent(
        context: Context,
        candidate: Candidate?,
        selectedTab: CandidateSpaceTab,
    ): Intent
}
