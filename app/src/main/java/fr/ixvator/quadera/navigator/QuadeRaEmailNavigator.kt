/*
 * Contract for building an Intent for the email screen of a non-null candidate.
 */
package fr.ixvator.quadera.navigator

import android.content.Context
import android.content.Intent

import fr.ixvator.core.job.Candidate

interface QuadeRaEmailNavigator {

    fun newIntent(
        context: Context,
        candidate: Candidate,
    ): Intent
}
