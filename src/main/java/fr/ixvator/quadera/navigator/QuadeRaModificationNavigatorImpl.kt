/*
 * Injectable implementation that forwards every argument by name to
 * JobProfileModificationActivity.newIntent, so the extras written and the target screen are
 * decided by that activity.
 */
package fr.ixvator.quadera.navigator

import android.content.Context
import android.content.Intent

import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.Modification
import fr.ixvator.core.job.Qualification
import fr.ixvator.quadera.modification.JobProfileModificationActivity

import javax.inject.Inject

class QuadeRaModificationNavigatorImpl @Inject constructor() :
    QuadeRaModificationNavigator {

    override fun newIntent(
        context: Context,
        entryPoint: EntryPoint,
        modification: Modification,
        candidate: Candidate,
        experienceToUpdate: Experience?,
        qualificationToUpdate: Qualification?,
    ): Intent {
        // Nothing here checks that the experience or qualification fits the modification; both
        // nullable values are forwarded exactly as received.
        return JobProfileModificationActivity.newIntent(
            context = context,
            entryPoint = entryPoint,
            modification = modification,
            candidate = candidate,
            experienceToUpdate = experienceToUpdate,
            qualificationToUpdate = qualificationToUpdate,
        )
    }
}
