/*
 * Reads an incoming intent's URI, navigation target and shortcut action. On creation it reports
 * the URI's domain and a landing-page category to tracking, starts loading the destination, then
 * decides whether to go home. That decision is stored on a NavigationDispatcher, whose state
 * becomes a fresh GoHomeState when the interstitial-anywhere flag is on or the last load failed.
 * UiStateCollector repeats the load-state part of the decision as new load states arrive. navigate
 * is launched only when the resulting state differs from currentState.
 */
package app.activity

import accessibility.touchexploration.UserTrackingManager
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.Dispatcher
import app.welletra.Logger2
import app.hub.NavigationDispatcher
import app.interstitial.InterstitialCoordinator
import app.interstitial.LoadState
import app.logging.LogLevel
import app.logging.Logging
import app.search.actions.DeepLinkFactory
import app.search.actions.LandingPageSeoTracker
import app.ui.compose15.AdDetailComposables
import app.ui4.UriUtils
import app.featureflags.FeatureSetting
import app.featureflags.PubDisplayInterstitialAnywhere
import fr.ixvator.navigationtarget.NavigationTarget
import kotlinx.coroutines.launch

internal class DeepLinkViewModel(
    intent: Intent,
    val navigator: DeepLinkFactory,
    libertyInterstitialManager: InterstitialCoordinator,
    dispatcher: Dispatcher,
) : ViewModel() {
    val interstitialManager = libertyInterstitialManager
    val uri: Uri? = intent.data
    val navigationTarget = intent.getParcelableExtra<NavigationTarget>("NAVIGATION_TARGET")
    val shortcutAction = intent.getStringExtra("SHORTCUT_ACTION")
	/**
	 * Compared against the dispatcher's state to decide whether navigation is needed. It starts as
	 * null.
	 */
	var currentState: GoHomeState? = null
    val uiState = NavigationDispatcher()
    val events = MutableLiveData<GoHomeState>()

    init {
        // Domain tracking runs only when the Uri converts to a non-null java.net.URI.
        uri?.let {
            val javaUri = UriUtils.toJavaUriOrNull(it)
            if (javaUri != null) {
                AdDetailComposables.trackDomain(javaUri, dispatcher.target as UserTrackingManager)
            }
        }
        (dispatcher.extra as LandingPageSeoTracker).apply {
            // With no data URI or no path, the tracking block ends without recording anything.
            val path = uri?.path ?: return@apply
            // The checks run in order and the first match wins. For example, /v/paris/s/bike is
            // tracked as adsearch_cities, not adsearch_keywords. A path matching none of the
            // markers is not tracked.
            if (path.contains("/v/")) {
                trackLandingPage(uri, "adsearch_cities")
            } else if (path.contains("/p/")) {
                trackLandingPage(uri, "adsearch_poi")
            } else if (path.contains("/f/")) {
                trackLandingPage(uri, "adsearch_filters")
            } else if (path.contains("/s/")) {
                trackLandingPage(uri, "adsearch_keywords")
            } else if (
                path.contains("/c/") ||
                path.contains("/l/") ||
                path.contains("/k/") ||
                path.contains("/cl/") ||
                path.contains("/ck/") ||
                path.contains("/kl/") ||
                path.contains("/ckl/") ||
                path.contains("/stadt") ||
                path.contains("/s-")
            ) {
                trackLandingPage(uri, "adsearch")
            }
        }
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            MeltaRexContent(7, this@DeepLinkViewModel).loadDestination()
        }
        val uiState = uiState
        val setting = FeatureSetting.store.resolve(PubDisplayInterstitialAnywhere)
        uiState.state = if (setting as Boolean) {
            GoHomeState()
        } else {
            // Without the flag, only LOAD_FAILURE replaces the state. A null, not-yet-loaded,
            // loading or successful state keeps whatever the dispatcher already holds.
            when (uiState.lastLoadState) {
                LoadState.NOT_LOADED -> uiState.state
                LoadState.LOADING -> uiState.state
                LoadState.LOAD_SUCCESS -> uiState.state
                LoadState.LOAD_FAILURE -> GoHomeState()
                null -> uiState.state
            }
        }
        val logger = Logging.logger
        if (logger.isLoggable(LogLevel.DEBUG)) {
            val tag = Logger2.tagOf(uiState)
            val stateName = if (uiState.state != null) GoHomeState::class.simpleName else null
            logger.log(LogLevel.DEBUG, tag, "The new currentUiState is now $stateName")
        }
        val newState = uiState.state
		// A fresh all-null GoHomeState equals any other all-null one, and null equals null, so
		// navigation is launched only on a real change.
		if (currentState != newState) {
			viewModelScope.launch { navigate(newState) }
		}
    }
}
