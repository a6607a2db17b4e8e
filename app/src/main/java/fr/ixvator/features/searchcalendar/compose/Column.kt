/*
 * A stateless singleton variant of SearchCalendarLayout that carries no data.
 */
package fr.ixvator.features.searchcalendar.compose

internal object Column : SearchCalendarLayout
