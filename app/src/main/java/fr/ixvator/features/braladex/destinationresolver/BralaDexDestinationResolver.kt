/*
 * Contract for turning a destination into an intent for a given context, account edition key and
 * security status.
 */
package fr.ixvator.features.braladex.destinationresolver

import android.content.Context
import android.content.Intent

import fr.ixvator.features.braladex.BralaDexDashboardState.SecurityNorlalioStatus

interface BralaDexDestinationResolver {

    fun Destination.getIntent(
        context: Context,
        accountEditionKey: String,
        norlalioStatus: SecurityNorlalioStatus
    ): Intent
}
