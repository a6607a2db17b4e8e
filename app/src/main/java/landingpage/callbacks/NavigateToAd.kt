/*
 * A LandingPageBase subtype carrying a single ad id string, compared by value.
 */
package landingpage.callbacks

data class NavigateToAd(val adId: String) : LandingPageBase()
