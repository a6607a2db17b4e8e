package fr.ixvator.quadera.navigator

import android.content.Context
import android.content.Intent

import fr.ixvator.core.job.Candidate
import fr.ixvator.quadera.space.QuadeRaSpaceActivity

import javax.inject.Inject

class QuadeRaSpaceNavigatorImpl @Inject constructor() :
    QuadeRaSpaceNavigator {

    override fun newIntent(context: Context, candidate: Candidate?): Intent {
        // The key must match the one QuadeRaSpaceActivity reads; a null candidate is
        // still written under it.
        return Intent(context, QuadeRaSpaceActivity::class.java)
            .putExtra("candidate_key", candidate)
    }
}
