/*
 * Contract for building the space screen Intent; the candidate may be null.
 */
package fr.ixvator.quadera.navigator

import android.content.Context
import android.content.Intent

import fr.ixvator.core.job.Candidate

interface QuadeRaSpaceNavigator {

    fun newIntent(
        context: Context,
        candidate: Candidate?,
    ): Intent
}
