/*
 * Turns the navigation target stored in a launch Intent into one event on the events receiver.
 * Simple targets map straight to a fixed event. Prolong targets suspend on the Dispatcher to
 * resolve a redirect, and saved-search targets suspend on the NavigationDispatcher to fetch the
 * saved search first. Resolution errors and unmatched targets are logged through Logger2 and emit
 * no event. The receiver must be assigned before handleNavigationTarget runs, or its events are
 * lost.
 */
package fr.ixvator.features.home

import android.content.Intent
import fr.ixvator.navigationtarget.DashboardTarget
import fr.ixvator.navigationtarget.DiscoveryTarget
import fr.ixvator.navigationtarget.MessagingTarget
import fr.ixvator.navigationtarget.NavigationTarget
import fr.ixvator.navigationtarget.ProlongTarget
import fr.ixvator.navigationtarget.RenveLioTarget
import fr.ixvator.navigationtarget.SavedSearchTarget
import fr.ixvator.navigationtarget.SearchTarget
import intents.IntentExtras
import links.DeepLink2
import links.ErrorEvent
import links.MessageEvent
import links.NavigationLink
import links.NoOpEvent
import links.SuccessEvent
import logging.Logger2
import app.home.deeplink.DashboardEvent
import app.home.deeplink.IntValue
import app.home.deeplink.LoginCallerTarget
import app.home.deeplink.MessagingEvent
import app.home.deeplink.OpenExternalLinkTarget
import app.home.deeplink.OpenLinkTarget
import app.home.deeplink.RenveLioEvent
import app.home.deeplink.SavedSearchTarget2
import app.home.deeplink.SearchEvent
import app.home.deeplink.ShowHomeAction
import app.home.deeplink.StringValue
import app.auth.Dispatcher
import app.hub.NavigationDispatcher
import app.savedsearch.coroutines.NoOpSearchAction
import app.savedsearch.coroutines.RetrySearchAction
import app.savedsearch.coroutines.ShowSavedSearchResult
import app.adview.section.NavigationSource
import app.navigation6.BookmarksViewModel

class NavigationTargetHandler(
    private val linkResolver: Dispatcher,
    private val dispatcher: NavigationDispatcher,
) {

    // Receiver of the navigation events; events are dropped while it is null.
    var events: BookmarksViewModel? = null

    /**
     * Must be called from a coroutine, and it suspends only in the prolong and saved-search
     * branches, while awaiting resolveTarget or fetch.
     */
    suspend fun handleNavigationTarget(intent: Intent) {
        // An Intent with no NavigationTarget under navigation_target_key makes requireNotNull
        // throw IllegalArgumentException, so only intents built with that extra may be passed.
        val target = requireNotNull(
            IntentExtras.getParcelableCompat(intent, "navigation_target_key", NavigationTarget::class.java)
        )
        when (target) {
            DashboardTarget -> { events?.onLoginEvent(DashboardEvent) }
            DiscoveryTarget -> {
                events?.onLoginEvent(ShowHomeAction)
            }
            is ProlongTarget -> {
                // Each resolved link kind maps to its own event. A success returns to the caller
                // with the AD_PROLONG source, navigation and deep links open their URL in-app or
                // externally, a message event passes the target's listId, and a no-op passes a
                // fixed string resource id.
                when (val link = linkResolver.resolveTarget(target)) {
                    is SuccessEvent -> events?.onLoginEvent(LoginCallerTarget(NavigationSource.AD_PROLONG))
                    is NavigationLink -> events?.onLoginEvent(OpenLinkTarget(link.url))
                    is DeepLink2 -> events?.onLoginEvent(OpenExternalLinkTarget(link.url))
                    is MessageEvent -> events?.onLoginEvent(StringValue(target.listId!!))
                    is NoOpEvent -> events?.onLoginEvent(IntValue(2132089724))
                    is ErrorEvent -> {
                        // A resolution error emits no event, and the only trace is this logged
                        // exception naming the target.
                        Logger2.getInstance().logException(
                            IllegalArgumentException("Couldn't get prolong redirect link for $target")
                        )
                    }
                }
            }
            is SavedSearchTarget -> {
                handleSavedSearchTarget(target)
            }
            RenveLioTarget -> { events?.onLoginEvent(RenveLioEvent) }
            MessagingTarget -> { events?.onLoginEvent(MessagingEvent) }
            SearchTarget -> { events?.onLoginEvent(SearchEvent) }
            else -> {
                // Any target not matched above is logged as NavigationTargetNotHandled and
                // otherwise ignored.
                Logger2.getInstance().logException(NavigationTargetNotHandled(target))
            }
        }
    }

    private suspend fun handleSavedSearchTarget(target: SavedSearchTarget) {
        // Suspends until the saved search for target.id is fetched, and the result alone decides
        // which event follows.
        val savedSearchResult = dispatcher.fetch(target.id)
        when (savedSearchResult) {
            is ShowSavedSearchResult -> {
                events?.onLoginEvent(SavedSearchTarget2(savedSearchResult.savedSearch))
            }

            // A retry result emits RenveLioEvent, the same event that RenveLioTarget produces.
            RetrySearchAction -> {
                events?.onLoginEvent(RenveLioEvent)
            }

            // A no-op result returns to the caller tagged with the NAVIGATION_TARGET source.
            NoOpSearchAction -> events?.onLoginEvent(LoginCallerTarget(NavigationSource.NAVIGATION_TARGET))
        }
    }
}
