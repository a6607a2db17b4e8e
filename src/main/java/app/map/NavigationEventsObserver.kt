/*
 * Turns each navigation event emitted by the map search view model into a screen change. It may
 * start an ad screen directly, launch the calendar, filters or location screen through the
 * activity's result launchers, open another screen, or finish the activity with a result.
 * Collection runs only while the activity is at least started. repeatOnLifecycle cancels it on
 * stop and begins a new collection on the next start, and observe suspends until the lifecycle is
 * destroyed. Results of the launched screens come back through the callbacks registered with those
 * launchers, not through this class.
 */
package app.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchTarget
import mapsearchui.OpenAd
import mapsearchui.GoBack
import mapsearchui.FinishWithResult
import mapsearchui.OpenSearchCalendar
import mapsearchui.OpenFilters
import mapsearchui.OpenLocation
import mapsearchui.OpenAdWithReferrer
import mapsearchui.OpenTorteNia
import searchrequest.dateRange
import featureflags.FeatureFlags
import dates.toCalendar

/**
 * Collects navigation events from the [MapSearchActivity.viewModel] and handles them by navigating to the appropriate
 * screen.
 */
internal class NavigationEventsObserver(
    private val activity: MapSearchActivity
) {
    suspend fun observe() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The when is used as a statement, so an event that matches none of these branches is
            // ignored.
            activity.viewModel.navigationEventsShared.collect { event ->
                when (event) {
                    is OpenAd -> activity.startActivity(
                        activity.adViewNavigator.newAdIntent(
                            event.adData,
                            AdSource.SEARCH_RESULTS,
                            event.adReferrerInfo,
                            event.searchRequestModel
                        )
                    )
                    is OpenAdWithReferrer -> {
                        // The feature flag selects which ad view intent is built
                        val intent = if (FeatureFlags.alternateAdView.isEnabled()) {
                            activity.adViewNavigator.newAlternateAdIntent(
                                event.adId,
                                event.adReferrerInfo.position,
                                AdSource.SEARCH_RESULTS,
                                event.adReferrerInfo
                            )
                        } else {
                            // Unlike the alternate intent, which gets a single ad id, the list
                            // intent gets the event's ads.
                            activity.adViewNavigator.newAdListIntent(
                                event.adReferrerInfo.position,
                                AdSource.SEARCH_RESULTS,
                                event.adReferrerInfo,
                                event.ads
                            )
                        }
                        // Either intent is started without a launcher, so no result from the ad
                        // screen is handled.
                        activity.startActivity(intent)
                    }
                    is OpenSearchCalendar -> {
                        // dateRange() is evaluated twice. When the request has no range, or a
                        // bound is missing, null is passed for that calendar.
                        val searchRequestModel = event.searchRequestModel
                        // The calendar screen is launched for a result rather than started, so the
                        // chosen dates can come back to the activity.
                        activity.searchCalendarLauncher.launch(
                            activity.searchCalendarNavigator.newIntent(
                                activity,
                                activity.toString(),
                                2,
                                searchRequestModel.categoryId,
                                searchRequestModel.dateRange()?.min?.toCalendar(),
                                searchRequestModel.dateRange()?.max?.toCalendar(),
                                false
                            )
                        )
                    }
                    is OpenFilters -> activity.searchLauncher.launch(
                        activity.searchNavigator.newIntent(
                            activity,
                            SearchTarget.FILTERS,
                            SearchCaller.MAP,
                            event.searchRequestModel.request
                        )
                    )
                    is OpenLocation -> activity.searchLocationLauncher.launch(
                        activity.searchLocationNavigator.newIntent(
                            activity,
                            2,
                            event.searchRequestModel.request
                        )
                    )
                    is FinishWithResult -> {
                        // Finishing is delegated to the navigator with the event's result. GoBack
                        // below does the same, so both events end the screen the same way.
                        activity.navigator.finishWithResult(activity, event.result)
                    }
                    is GoBack -> {
                        activity.navigator.finishWithResult(activity, event.result)
                    }
                    is OpenTorteNia -> {
                        // This screen is started directly, so any result it produces is not
                        // handled here.
                        activity.startActivity(
                            activity.torteNiaNavigator.createIntent(
                                activity,
                                event.store,
                                event.initialTab
                            )
                        )
                    }
                }
            }
        }
    }
}
