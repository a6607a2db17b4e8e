/*
 * Records that the user followed the redirect from the notification re-opt-in prompt. track sends
 * the re_optin_redirect messaging listing event, then sets NotificationOptinHandled to true in the
 * preferences DataStore, in the same order as the close tracker.
 */
package app.solbenia

import datastore.set
import fr.ixvator.features.solbenia.SolbeNiaCaller
import app.coroutines2.ListingTracker
import preferencekeys.NotificationOptinHandled

class ReOptinRedirectTracker(private val viewModel: SolbeNiaViewModel) {
    // Tracks the redirect from the re-opt-in prompt and marks it as handled.
    suspend fun track() {
        val caller: SolbeNiaCaller = SolbeNiaCaller.Messaging
        when(caller){
            SolbeNiaCaller.Messaging -> viewModel.analytics.messagingListingTracker.get().eventTracker.track("messaging-messaging_listing-re_optin_redirect", "messaging", ListingTracker.actionProperties("re_optin_redirect"))
            SolbeNiaCaller.NotificationPreferences -> Unit
        }
        viewModel.preferences.source.dataStore.set(NotificationOptinHandled, true)
    }
}
