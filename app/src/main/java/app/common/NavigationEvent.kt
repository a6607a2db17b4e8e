package app.common

/**
 * A navigation that a banner asks for: to a deep link ([NavigateToDeeplink]) or a web link ([NavigateToWebDeeplink]).
 */
sealed class NavigationEvent
