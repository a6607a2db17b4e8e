/*
 * The second stateless singleton variant of SearchCalendarLayout, matched by identity rather than
 * by fields.
 */
package fr.ixvator.features.searchcalendar.compose

internal object TwoPanes : SearchCalendarLayout
