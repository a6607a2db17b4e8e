/*
 * Navigation action that carries a url together with an isJourneyCompleted flag, and data class
 * equality compares both fields.
 */
package app.navigation8

data class WebNavigationAndFinishFeature(
    val url: String,
    val isJourneyCompleted: Boolean
) : NavigationAction
