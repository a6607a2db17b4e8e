/*
 * Wraps a NavigationFormEvent so it can be dispatched as an Event2.
 */
package app.dynamicform2

import obvenex.navigation2.NavigationFormEvent

data class NavigationEvent(val onNavigationFormEvent: NavigationFormEvent) : Event2
