/*
 * Builds an explicit Intent for JobDiscoveryActivity; its empty @Inject constructor lets Hilt
 * create it without dependencies.
 */
package fr.ixvator.jobdiscovery.navigator

import android.content.Context
import android.content.Intent
import fr.ixvator.jobdiscovery.JobDiscoveryActivity
import javax.inject.Inject

class JobDiscoveryActivityNavigatorImpl @Inject constructor() : JobDiscoveryActivityNavigator {

    override fun newIntent(context: Context): Intent {
        return Intent(context, JobDiscoveryActivity::class.java)
    }
}
