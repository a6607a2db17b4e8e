/*
 * The header is either not selectable, selectable, or selected with a chosen Calendar value.
 */
package fr.ixvator.features.searchcalendar

import java.util.Calendar

sealed interface HeaderState {

    object NotSelectable : HeaderState

    object Selectable : HeaderState

    data class Selected(val value: Calendar) : HeaderState
}
