/*
 * Records that the user closed the notification re-opt-in prompt. track sends the re_optin_close
 * messaging listing event through the view model's tracker, then stores NotificationOptinHandled
 * as true in the preferences DataStore. The flag is written after the event call returns.
 */
package app.solbenia

import datastore.set
import fr.ixvator.features.solbenia.SolbeNiaCaller
import app.coroutines2.ListingTracker
import preferencekeys.NotificationOptinHandled

class ReOptinCloseTracker(private val viewModel: SolbeNiaViewModel) {
    // Tracks the close of the re-opt-in prompt and marks it as handled.
    suspend fun track() {
        val caller: SolbeNiaCaller = SolbeNiaCaller.Messaging
        when(caller){
            SolbeNiaCaller.Messaging -> viewModel.analytics.messagingListingTracker.get().eventTracker.track("messaging-messaging_listing-re_optin_close", "messaging", ListingTracker.actionProperties("re_optin_close"))
            SolbeNiaCaller.NotificationPreferences -> Unit
        }
        viewModel.preferences.source.dataStore.set(NotificationOptinHandled, true)
    }
}
