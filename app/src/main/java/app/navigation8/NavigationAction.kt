package app.navigation8

/**
 * Common type of WebNavigation, WebNavigationAndFinishFeature and FinishFeature.
 */
interface NavigationAction
