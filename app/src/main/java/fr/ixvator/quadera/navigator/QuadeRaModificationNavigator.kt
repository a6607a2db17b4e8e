/*
 * Contract for building the profile modification Intent from an entry point, a modification and a
 * candidate, with an experience and a qualification to update that may each be null.
 */
package fr.ixvator.quadera.navigator

import android.content.Context
import android.content.Intent

import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.Experience
import fr.ixvator.quadera.modification.Modification
import fr.ixvator.core.job.Qualification

interface QuadeRaModificationNavigator {

    fun newIntent(
        context: Context,
        entryPoint: EntryPoint,
        modification: Modification,
        candidate: Candidate,
        experienceToUpdate: Experience?,
        qualificationToUpdate: Qualification?,
    ): Intent
}
