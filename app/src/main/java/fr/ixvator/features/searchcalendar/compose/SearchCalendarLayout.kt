/*
 * A sealed marker with no members; its implementations must sit in the same module and package, so
 * a `when` over it is exhaustive.
 */
package fr.ixvator.features.searchcalendar.compose

internal sealed interface SearchCalendarLayout
