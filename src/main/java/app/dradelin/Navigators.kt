/*
 * Bundles six navigators and intent factories into one value, so callbacks and composables can
 * receive them together and showAd can track them as a single parameter.
 */
package app.dradelin

import adview2.AdViewNavigator
import app.home.deeplink.HomeIntentFactory
import app.landing5.LandingIntentFactory
import welrera.WelreRaIntentFactory
import searchresults.SearchResultsNavigator
import app.savedsearch5.SavedSearchRepository

data class Navigators(
    val adViewNavigator: AdViewNavigator,
    val homeNavigator: HomeIntentFactory,
    val landingNavigator: LandingIntentFactory,
    val searchResultsNavigator: SearchResultsNavigator,
    val zalvaVoWebViewNavigator: SavedSearchRepository,
    val welreRaNavigator: WelreRaIntentFactory,
)
