/*
 * Contract for building the Intent that opens job discovery.
 */
package fr.ixvator.jobdiscovery.navigator

import android.content.Context
import android.content.Intent

interface JobDiscoveryActivityNavigator {
    fun newIntent(context: Context): Intent
}
