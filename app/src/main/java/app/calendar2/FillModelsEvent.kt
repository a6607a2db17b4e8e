/*
 * Carries a sorted set of calendar models as a fill state event.
 */
package app.calendar2

import java.util.SortedSet

data class FillModelsEvent(val models: SortedSet<*>) : CalendarStateMarker {

    override fun toString(): String = "Fill(models=$models)"
}
