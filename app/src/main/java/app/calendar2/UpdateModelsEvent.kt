/*
 * Carries a sorted set of calendar models as an update state event.
 */
package app.calendar2

import java.util.SortedSet

data class UpdateModelsEvent(val models: SortedSet<*>) : CalendarStateMarker {

    override fun toString(): String = "Update(models=$models)"
}
