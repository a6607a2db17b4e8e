/*
 * Holds the preferences and messaging tracker that ReOptinCloseTracker and ReOptinRedirectTracker
 * read from it. Its init block sends the re_optin_display event once per instance, as soon as the
 * view model is constructed, before either tracker runs.
 */
package app.solbenia

import androidx.lifecycle.ViewModel
import fr.ixvator.features.solbenia.SolbeNiaCaller
import app.coroutines2.ListingTracker
import messaging.tracker.MessagingTrackerHolder
import settings.Preferences

class SolbeNiaViewModel(
    val preferences: Preferences,
    val analytics: MessagingTrackerHolder,
) : ViewModel() {

    init {
        val caller: SolbeNiaCaller = SolbeNiaCaller.Messaging
        when (caller) {
            SolbeNiaCaller.Messaging -> analytics.messagingListingTracker.get()
                .eventTracker.track("messaging-messaging_listing-re_optin_display", "messaging", ListingTracker.actionProperties("re_optin_display"))
            SolbeNiaCaller.NotificationPreferences -> Unit
        }
    }
}
