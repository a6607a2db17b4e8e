/*
 * Syncs a user's account through the company repository and reports the outcome on the event
 * channel as a success or failure event.
 */
package fr.ixvator.features.dorranix.ui

import events.AccountSyncFailed
import events.AccountSyncSucceeded
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

internal suspend fun DorraNixViewModel.loadAccount(userId: String) {
    companyRepository.syncAccount(userId).also { outcome ->
        when (outcome) {
            is Success -> {
                // Both branches clear the refreshing flag, so refreshing stops whatever the
                // outcome.
                isRefreshingState.value = false
                eventChannel pending AccountSyncSucceeded
            }

            is Failure -> {
                isRefreshingState.value = false
                eventChannel pending AccountSyncFailed
            }
        }
    }
}
