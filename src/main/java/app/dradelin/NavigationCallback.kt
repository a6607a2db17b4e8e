/*
 * Turns one argument into an intent: arity 0 casts it to a String URL for the landing navigator,
 * and any other arity casts it to a Long for search results.
 */
package app.dradelin

import android.content.Context

class NavigationCallback(val navigators: Navigators, val context: Context, val arity: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                val url = p1 as String
                return navigators.landingNavigator.createLandingIntent(context, url)
            }
            else -> {
                val value = p1 as Long
                return navigators.searchResultsNavigator.createSearchResultsIntent(context, value)
            }
        }
    }
}
